// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (see MarketingCloudSdk).
package com.salesforce.marketingcloud.messages.push;

import android.util.Log;

public class PushMessageManager {
    public boolean enablePush() {
        Log.d("MarketingCloudSdk", "push enabled");
        return true;
    }
}
