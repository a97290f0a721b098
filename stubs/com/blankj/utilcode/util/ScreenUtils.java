// Stand-in for blankj utilcode's ScreenUtils (served only as an Android archive).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getAppScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
