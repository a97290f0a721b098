// Stand-in for blankj utilcode's ToastUtils: a short toast on the app.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String format, Object... args) {
        showShort(String.format(format, args));
    }
}
