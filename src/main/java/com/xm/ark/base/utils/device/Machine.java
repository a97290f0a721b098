/*
 * Static helpers for device facts: the system HTTP user agent, cached in a field once
 * initUserAgent runs, and the Android id from secure settings.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;

/** Device facts the SDK sends along. */
public class Machine {

    /**
     * Null until initUserAgent has been called.
     */
    public static String userAgent;

    public static void initUserAgent(Context context) {
        userAgent = System.getProperty("http.agent");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id the debug app reports: the same device's id, in test mode only. */
    public static String getAndroidIdFromDebugApp(Context context, boolean testMode) {
        // Outside test mode this returns null, so callers must handle a missing id.
        return testMode ? getAndroidId(context) : null;
    }
}
