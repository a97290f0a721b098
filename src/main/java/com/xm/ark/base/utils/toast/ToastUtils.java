/*
 * Shows a toast with the given text, long or short by the flag; each call makes a new toast.
 */
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showSingleToast(Context context, String text, boolean longTime) {
        Toast.makeText(context, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
