package com.taltanix.bw.data.models.user.account

/**
 * Sign-out of the session the refresh token holds
 */
class UserApiLogout(
    val refreshToken: String?
) {
    data class Response(
        val success: Boolean?
    )
}
