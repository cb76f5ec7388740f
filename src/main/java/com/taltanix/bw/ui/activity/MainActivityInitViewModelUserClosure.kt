/*
 * A single shared callback object that hands each UserApiRenewToken response to
 * UserAccountWrapper.updateTokens.
 */
package com.taltanix.bw.ui.activity

import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.wrapper.UserAccountWrapper

internal object MainActivityInitViewModelUserClosure : (UserApiRenewToken.Response) -> Unit {
    override fun invoke(response: UserApiRenewToken.Response) {
        UserAccountWrapper.updateTokens(response)
    }
}
