/*
 * Keeps a process-wide flag that stays off until setDebug(true); isLogEnable reports it to callers
 * deciding whether to log.
 */
package com.xm.ark.base.utils.log;

/** The SDK's log switch. */
public class LogUtils {

    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isLogEnable() {
        return debug;
    }
}
