// Stand-in for the Shuzilm device-id SDK: keeps its key and settings, gives an id made from them.
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {

    private static String appKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static String getQueryID(Context context) {
        return appKey == null ? null : UUID.nameUUIDFromBytes((appKey + context.getPackageName()).getBytes()).toString();
    }
}
