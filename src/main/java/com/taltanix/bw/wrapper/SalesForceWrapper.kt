package com.taltanix.bw.wrapper

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/** Salesforce Marketing Cloud: its push messages and the contact's attributes, when the remote config enables it. */
object SalesForceWrapper {

    private const val ATTRIBUTE_PHONE_NUMBER = "PhoneNumber"

    val isEnabled: Boolean
        get() = RemoteConfigWrapper.isSalesForceEnabled

    fun enablePush() {
        if (isEnabled) {
            MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.enablePush() }
        }
    }

    fun setPhoneNumberAttribute(phoneNumber: String) {
        if (isEnabled) {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.registrationManager.edit().setAttribute(ATTRIBUTE_PHONE_NUMBER, phoneNumber).commit()
            }
        }
    }
}
