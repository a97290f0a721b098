/*
 * Extends CommonApp, so the static instance is set before AppInitializer sees the base context.
 * onCreate then runs the initializer's steps in a fixed order and finally refreshes the
 * notification.
 */
package com.lorvaria.cleaner.application;

import android.content.Context;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.widget.notification.NewNotificationManager;

import unnamed.AppConfigManager;
import unnamed.AppInitializer;
import unnamed.SceneAdSdk;

/** The Application named in the manifest: runs the start sequence of {@link AppInitializer}. */
public class CleanerApplication extends CommonApp {

    private final AppInitializer initializer = new AppInitializer();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initializer.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Asked once and passed to the steps that differ by process, because Application.onCreate
        // runs in every process of the app.
        boolean isMainProcess = SceneAdSdk.isMainProcess(this);
        initializer.onCreate(this);
        initializer.initPrivacy(this);
        initializer.initSdk(this, isMainProcess);
        initializer.initAnalytics(this);
        initializer.requestConfig(AppConfigManager.getInstance());
        initializer.initDelayed(this, isMainProcess);
        initializer.registerPushCallback(this);
        NewNotificationManager.getInstance().refreshNotification(false);
    }
}
