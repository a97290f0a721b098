/*
 * Starts the whole application under Robolectric, with AppServer holding the two configs the start
 * fetches. It waits for both configs to arrive, prints the launch log, and checks that the
 * application, the ad SDK and its observers each came up once. It then builds HomeActivity from
 * the package's launch intent, prints its buttons, document count and dialog, and checks that
 * stopping it takes the process out of the foreground. The class-level setup clears shared static
 * state that earlier tests may have left behind.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.application.CleanerApplication;
import com.lorvaria.cleaner.module.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import unnamed.AdConfigProvider;
import unnamed.AdModuleLoader;
import unnamed.AppConfigManager;
import unnamed.LaunchLogger;
import unnamed.SceneAdSdk;
import unnamed.ProcessLifecycleWatcher;
import unnamed.Waits;

/** Boots the app from its manifest and opens its launcher, as the README's start command does, and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The answers must be in HELD before the app's start requests them.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        // The app config answer; the first wait in the test looks for its junkNotifyDisabled flag.
        AppServer.HELD.put("", "{\"junkNotifyDisabled\":true}");
        // The ad config answer; cacheMonitorSwitch 1 is asserted later as proof that the server's
        // config was parsed and applied.
        AppServer.HELD.put(AdModuleLoader.PATH, "{\"adFrequencyConfig\":{\"cacheMonitorSwitch\":1}}");
        // Clears any global config left by an earlier test, so the second wait passes only once
        // this start's request has landed.
        AdConfigProvider.setGlobalConfig(null);
        ProcessLifecycleWatcher.observerRegistered = false; // a new process: its start registers the observer
    }

    @AfterClass
    public static void dropTheAdConfig() {
        AppServer.HELD.remove(AdModuleLoader.PATH); // other tests' starts ask for it too
    }

    @Test
    public void manifestApplicationStartsTakesTheServersConfigsAndOpensTheLauncher() {
        // Robolectric builds the application class named in the manifest and runs its onCreate
        // before the test body.
        Application app = RuntimeEnvironment.getApplication();
        // The start fetches both configs asynchronously; waiting for each keeps the asserts from
        // racing the requests.
        Waits.until(() -> AppConfigManager.getInstance().getConfig().isJunkNotifyDisabled());
        Waits.until(() -> AdConfigProvider.getGlobalConfig() != null);

        System.out.println("started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("server received " + AppServer.RECEIVED);
        LaunchLogger.LINES.forEach(line -> System.out.println("launch " + line));
        assertTrue(app instanceof CleanerApplication);
        // Both CommonApp and SceneAdSdk must hold this same instance, showing that the start
        // reached each.
        assertSame(app, CommonApp.getInstance().getContext());
        assertSame(app, SceneAdSdk.application);
        assertTrue(SceneAdSdk.initialized);
        assertEquals(1, AdConfigProvider.getGlobalConfig().adFrequencyConfig.cacheMonitorSwitch);
        // Exactly one video observer is expected: SceneAdSdk.init registers a new one on every
        // call, so a second init in this process would make this 2.
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start and resume, which brings the process
        // lifecycle to the foreground.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        assertTrue(ProcessLifecycleWatcher.getInstance().foreground);
        ViewGroup entries = (ViewGroup) home.get().findViewById(R.id.btn_documents).getParent();
        for (int i = 0; i < entries.getChildCount() - 1; i++) {
            System.out.println("launcher button: " + ((TextView) entries.getChildAt(i)).getText());
        }
        ViewGroup container = home.get().findViewById(R.id.fl_home_container);
        // Child 0 of the home container is the text view holding the document count.
        System.out.println("launcher shows: " + ((TextView) container.getChildAt(0)).getText() + " documents");
        System.out.println("launcher dialog: " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
        // The launch intent resolves to HomeActivity, so the manifest's launcher entry is the home
        // screen.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        // With its only activity stopped, the process lifecycle drops back, which the foreground
        // flag must reflect.
        home.pause().stop();
        assertFalse(ProcessLifecycleWatcher.getInstance().foreground);
    }
}
