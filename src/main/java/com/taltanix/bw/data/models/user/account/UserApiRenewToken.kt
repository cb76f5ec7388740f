package com.taltanix.bw.data.models.user.account

/**
 * New tokens for the refresh token
 */
class UserApiRenewToken(
    val refreshToken: String?
) {
    data class Response(
        val accessToken: String?,
        val refreshToken: String?,
        val expiresIn: Long?
    )
}
