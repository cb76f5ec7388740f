// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer, not served by the registry):
// only the listener AppsFlyer implements. The JVM that hosts the app checks that type when AppsFlyer starts, where
// Android looks it up only when used; AppsFlyer uses the referrer only where GetAppsReferrerClient is present, and
// it is not, as on a phone without the library.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
