/*
 * Detaches a view from its parent so it can be added elsewhere; views without a ViewGroup parent
 * are left alone.
 */
package com.xm.ark.adcore.utils.common;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void removeParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
