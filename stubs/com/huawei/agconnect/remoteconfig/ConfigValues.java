// Stand-in for Huawei AGConnect remote config (not served by the registry): the values a fetch returns.
package com.huawei.agconnect.remoteconfig;

import java.util.Map;

public class ConfigValues {
    final Map<String, Object> values;

    ConfigValues(Map<String, Object> values) {
        this.values = values;
    }
}
