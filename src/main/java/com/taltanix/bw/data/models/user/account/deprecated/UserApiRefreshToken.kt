/*
 * Deprecated refresh request; unlike UserApiRenewToken, its response has no expiresIn.
 */
package com.taltanix.bw.data.models.user.account.deprecated

@Deprecated("")
class UserApiRefreshToken(
    val refreshToken: String?
) {
    data class Response(
        val accessToken: String?,
        val refreshToken: String?
    )
}
