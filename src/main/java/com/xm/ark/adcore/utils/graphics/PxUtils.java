/*
 * Converts pixels to dp using the system density, rounded: 300 px at density 2.0 gives (int)(150 +
 * 0.5) = 150.
 */
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public class PxUtils {

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
