/*
 * Keeps the Application passed to init() in a static field; a later call replaces it.
 */
package com.xm.ark.base;

import android.app.Application;

/** The application the SDK modules run in. */
public class BaseApplicationProxy {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
