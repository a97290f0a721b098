// Stand-in for blankj utilcode's ActivityUtils: works on the activities Utils tracks.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    /** Finishes every open activity, newest first. */
    public static void finishAllActivities() {
        List<Activity> open = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).finish();
        }
    }
}
