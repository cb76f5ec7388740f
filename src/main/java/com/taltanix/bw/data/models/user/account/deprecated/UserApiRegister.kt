/*
 * Holds mutable registration fields, each null until set, with a nested Response carrying only a
 * nullable user name.
 */
package com.taltanix.bw.data.models.user.account.deprecated

@Deprecated("")
class UserApiRegister {
    var userName: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var countryCode: String? = null
    var dateOfBirth: String? = null
    var language: String? = null

    data class Response(
        val userName: String?
    )
}
