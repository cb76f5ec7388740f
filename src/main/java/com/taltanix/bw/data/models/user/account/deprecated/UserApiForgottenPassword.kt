/*
 * Deprecated request with user name and country code, answered by a success flag.
 */
package com.taltanix.bw.data.models.user.account.deprecated

@Deprecated("")
class UserApiForgottenPassword {
    var userName: String? = null
    var countryCode: String? = null

    data class Response(
        val success: Boolean?
    )
}
