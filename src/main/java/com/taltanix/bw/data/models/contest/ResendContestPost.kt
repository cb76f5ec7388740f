/*
 * Same shape as the opt-out class: nullable phone and nullable PIN.
 */
package com.taltanix.bw.data.models.contest

@Deprecated("Not used, but could be useful for PREDICTOR.")
class ResendContestPost(val phone: String?, val pinCode: Int?)
