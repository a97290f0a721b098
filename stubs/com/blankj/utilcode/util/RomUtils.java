// Stand-in for blankj utilcode's RomUtils: tells the phone's ROM from its brand and maker.
package com.blankj.utilcode.util;

import android.os.Build;

public class RomUtils {

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
