// Stand-in for the Sensors analytics SDK's click tracking: records each tracked view, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAutoTrackHelper {

    public static final List<Object> TRACKED = new ArrayList<>();

    public static void trackViewOnClick(View view) {
        TRACKED.add(view);
    }
}
