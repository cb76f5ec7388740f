// Stand-in for firebase-inappmessaging (not served by the registry): triggerEvent, as the app calls it. There is no
// campaign server here, so an event shows no message; it is written to the Android log.
package com.google.firebase.inappmessaging;

import android.util.Log;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
        Log.i("FirebaseInAppMessaging", "triggerEvent " + eventName);
    }
}
