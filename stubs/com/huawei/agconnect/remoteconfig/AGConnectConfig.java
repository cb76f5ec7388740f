// Stand-in for Huawei AGConnect remote config (not served by the registry): the members the app calls.
// Values come from the defaults the app applies and from what a fetch applied. There is no AppGallery Connect server
// here: as Firebase's stand-in (whose reader it uses), a fetch reads the JSON object in the file named by the system
// property "bw.remoteconfig.file" ({"key": value}); with no such setting the fetch fails and the app keeps its defaults.
package com.huawei.agconnect.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.huawei.hmf.tasks.Task;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> applied = new HashMap<>();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public void applyDefault(Map<String, ?> values) {
        defaults.putAll(values);
    }

    public void clearAll() {
        defaults.clear();
        applied.clear();
    }

    public Task<ConfigValues> fetch() {
        try {
            Map<String, String> values = FirebaseRemoteConfig.readSettingFile();
            if (values == null) return Task.forException(new IOException("AppGallery Connect can't be reached"));
            return Task.forResult(new ConfigValues(new HashMap<>(values)));
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public void apply(ConfigValues values) {
        applied.putAll(values.values);
    }

    private Object value(String key) {
        return applied.containsKey(key) ? applied.get(key) : defaults.get(key);
    }

    public String getValueAsString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    public Long getValueAsLong(String key) {
        Object value = value(key);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return Long.parseLong(getValueAsString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Boolean getValueAsBoolean(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getValueAsString(key));
    }
}
