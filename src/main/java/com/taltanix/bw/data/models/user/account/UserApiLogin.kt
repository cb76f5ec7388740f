package com.taltanix.bw.data.models.user.account

/**
 * Sign-in with user name and password
 */
class UserApiLogin {
    var userName: String? = null
    var password: String? = null

    data class Response(
        val accessToken: String?,
        val refreshToken: String?,
        val expiresIn: Long?
    )
}
