/*
 * Static accessors over the single "app_prefs" file. Every call opens it afresh through
 * SharePrefenceUtils with CommonApp's instance, so nothing is cached here.
 */
package unnamed;

import com.lorvaria.base.CommonApp;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/** The app's own preferences. */
public class PrefStore {

    static final String FILE = "app_prefs";

    private static SharePrefenceUtils prefs() {
        return new SharePrefenceUtils(CommonApp.getInstance(), FILE);
    }

    public static long getLong(String key, long defaultValue) {
        long value = prefs().getLong(key);
        // A stored 0 cannot be told from a missing key: getLong(key, 5) returns 5 in both cases,
        // so a value of 0 cannot be kept when the default is not 0.
        return value != 0L ? value : defaultValue;
    }

    public static void putLong(String key, long value) {
        prefs().putLong(key, value);
    }

    public static String getString(String key) {
        return prefs().getString(key);
    }

    public static void putString(String key, String value) {
        prefs().putString(key, value);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().putBoolean(key, value);
    }
}
