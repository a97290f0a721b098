/*
 * Provides one shared instance that starts NewJunkCleanActivity from the given activity and passes
 * the result text through unchanged under the extra key resultInfo.
 */
package com.lorvaria.cleaner.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;

/** The members' deep boost: opens the deep clean with what the result page found. */
public class NativeBoostUtil {

    public static final NativeBoostUtil instance = new NativeBoostUtil();

    public void boost(Activity activity, String resultInfo) {
        // A null resultInfo is still put, as a null string extra, rather than skipped.
        activity.startActivity(new Intent(activity, NewJunkCleanActivity.class).putExtra("resultInfo", resultInfo));
    }
}
