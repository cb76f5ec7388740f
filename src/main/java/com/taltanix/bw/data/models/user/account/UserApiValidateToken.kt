package com.taltanix.bw.data.models.user.account

/**
 * Check of the access token
 */
class UserApiValidateToken(
    val accessToken: String?
) {
    data class Response(
        val valid: Boolean?
    )
}
