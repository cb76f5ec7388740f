/*
 * Forwards UserAccountWrapper.accessTokenWithBearer; the getter rereads it on every access and
 * caches nothing.
 */
package com.taltanix.bw.api.retrofit.user

import com.taltanix.bw.wrapper.UserAccountWrapper

object UserAccessTokenProvider {

    val token get() = UserAccountWrapper.accessTokenWithBearer

}
