// Stand-in for blankj utilcode's TimeUtils.
package com.blankj.utilcode.util;

public class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
