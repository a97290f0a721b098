/*
 * Starts the system package installer on an APK file by firing a view intent typed as a package
 * archive.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** App-level device helpers. */
public class AppUtils {

    /** Hands the APK to the system installer. */
    public static void gotoInstall(Context context, File apk) {
        // NEW_TASK is required because the context may be an application context rather than an
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
