/*
 * Deprecated sign-in that also sends a country code; unlike the newer UserApiLogin, its response
 * has no expiresIn.
 */
package com.taltanix.bw.data.models.user.account.deprecated

@Deprecated("")
class UserApiLogin {
    var userName: String? = null
    var password: String? = null
    var countryCode: String? = null

    data class Response(
        val accessToken: String?,
        val refreshToken: String?
    )
}
