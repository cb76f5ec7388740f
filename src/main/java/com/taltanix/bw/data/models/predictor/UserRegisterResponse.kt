/*
 * Registration reply, where the pin code, phone and hash may each be null.
 */
package com.taltanix.bw.data.models.predictor

class UserRegisterResponse(
    val pinCode: Int?,
    val phone: String?,
    val hash: String?
)
