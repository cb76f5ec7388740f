/*
 * Validation reply, where valid may be true, false or null.
 */
package com.taltanix.bw.data.models.predictor

class UserValidateResponse(
    val valid: Boolean?
)
