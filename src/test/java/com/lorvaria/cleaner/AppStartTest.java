package com.lorvaria.cleaner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.application.CleanerApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.AppConfigManager;
import unnamed.LaunchLogger;
import unnamed.LogConfig;
import unnamed.Waits;

/** Boots the app from its manifest, as the README's start command does, and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.HELD.put("", "{\"junkNotifyDisabled\":true}");
    }

    @Test
    public void manifestApplicationStartsAndTakesTheServersConfig() {
        Application app = RuntimeEnvironment.getApplication();
        Waits.until(() -> AppConfigManager.getInstance().getConfig().isJunkNotifyDisabled());

        System.out.println("started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("server received " + AppServer.RECEIVED);
        LaunchLogger.LINES.forEach(line -> System.out.println("launch " + line));
        assertTrue(app instanceof CleanerApplication);
        assertSame(app, CommonApp.getInstance().getContext());
        assertSame(app, LogConfig.application);
        assertTrue(LogConfig.initialized);
    }
}
