// Stand-in for the Salesforce Marketing Cloud SDK's RegistrationManager (see MarketingCloudSdk).
package com.salesforce.marketingcloud.registration;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager {
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private final Map<String, String> changes = new HashMap<>();

        public Editor setAttribute(String key, String value) {
            changes.put(key, value);
            return this;
        }

        /**
         * Only merges the edits into memory and logs them; the real SDK also uploads them.
         */
        public boolean commit() {
            attributes.putAll(changes);
            Log.d("MarketingCloudSdk", "attributes " + changes);
            return true;
        }
    }
}
