// Stand-in for the Sensors analytics SDK's push tracking: records each hooked call, sends nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PushAutoTrackHelper {

    /**
     * The real SDK uses these hooks to track notification clicks. This stub only keeps the intent,
     * or the PendingIntent where one is passed, and ignores the context, request code and flags.
     */
    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        SensorsDataAutoTrackHelper.TRACKED.add(intent);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        SensorsDataAutoTrackHelper.TRACKED.add(pendingIntent);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        SensorsDataAutoTrackHelper.TRACKED.add(intent);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        SensorsDataAutoTrackHelper.TRACKED.add(pendingIntent);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        SensorsDataAutoTrackHelper.TRACKED.add(intent);
    }
}
