/*
 * Reads a string from the PrefStore.FILE preferences, returning defaultValue whenever the lookup
 * yields null.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class SpUtils {

    public static String get(Context context, String key, String defaultValue) {
        String value = new SharePrefenceUtils(context, PrefStore.FILE).getString(key);
        return value != null ? value : defaultValue;
    }
}
