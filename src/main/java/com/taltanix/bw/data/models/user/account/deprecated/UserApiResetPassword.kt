/*
 * Holds mutable password-reset fields, each null until set, with a nested Response carrying a
 * nullable success flag.
 */
package com.taltanix.bw.data.models.user.account.deprecated

@Deprecated("")
class UserApiResetPassword {
    var userName: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var token: String? = null

    data class Response(
        val success: Boolean?
    )
}
