// Stand-in for blankj utilcode's Utils: holds the app and the activities it has open.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    private static Application app;
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        // A second, different application gets its own callbacks, and the first app's callbacks
        // are not removed, unlike the library, which unregisters them.
        if (app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { ACTIVITIES.add(activity); }
            @Override public void onActivityDestroyed(Activity activity) { ACTIVITIES.remove(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    /** The app given to init, else the running one. */
    public static Application getApp() {
        if (app == null) {
            try {
                // If ActivityThread has no application yet, init(null) returns early and getApp
                // gives null, whereas the library throws in that case.
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return app;
    }
}
