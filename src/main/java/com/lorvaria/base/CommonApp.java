/*
 * Keeps the one Application object in a static field from attachBaseContext on, so code without a
 * Context can reach it through getInstance().
 */
package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/** The running app, as the shared modules reach it. */
public class CommonApp extends Application {

    private static CommonApp instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate runs, and getInstance() returns null until then.
        instance = this;
    }

    public static CommonApp getInstance() {
        return instance;
    }

    public Application getApplication() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
