/*
 * Robolectric tests for the permission list screen and two startup dialogs. Each test gets a fresh
 * PermissionListActivity, which also hosts the dialogs. The row test clicks rows one after another
 * and, after each click, reads the requested permissions, the started intents and the LaunchLogger
 * and StatisticsManager records. The decline test swaps in a security manager so that the dialog's
 * exit call turns into an exception the test can catch.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.lorvaria.cleaner.module.permission.CompliancePrivacyAgreementDialog;
import com.lorvaria.cleaner.module.permission.FirstStartPermissionStyle3Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.time.Duration;

import unnamed.LaunchLogger;
import unnamed.StatisticsManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    private final PermissionListActivity activity = Robolectric.setupActivity(PermissionListActivity.class);

    @Test
    public void permissionRowsAskReportAndLeadOn() {
        // The rows are the children of the first view under the content frame. Rows 0, 1, 3 and 4
        // are clicked and row 2 is not.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        var shadow = shadowOf(activity);

        rows.getChildAt(0).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The expected event text is matched as given and not interpreted.
        assertTrue(StatisticsManager.getInstance(activity).events.toString().contains("存储权限"));
        // The grant is fed back by hand because Robolectric does not answer the request itself.
        // The logger line joins the permission name with ": granted".
        activity.onRequestPermissionsResult(0, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(LaunchLogger.LINES.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE + ": granted"));

        rows.getChildAt(1).performClick();
        // Row 1 opens the app details settings only after a delay, so 300 ms of main-looper time
        // must run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());

        rows.getChildAt(3).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadow.getNextStartedActivity().getAction());

        // Pin support has to be reported before the click, or the widget request path that writes
        // the expected log line is not taken.
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true);
        rows.getChildAt(4).performClick();
        assertTrue(LaunchLogger.LINES.contains("调用添加widget成功: "));
    }

    @Test
    public void style3CloseClosesTheDialog() {
        Dialog dialog = new FirstStartPermissionStyle3Dialog(activity);
        dialog.show();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineDismissesAndExits() {
        Dialog dialog = new CompliancePrivacyAgreementDialog(activity);
        dialog.show();
        // checkPermission is left empty so this manager can be installed and later removed.
        // checkExit throws, which turns System.exit into a SecurityException whose message carries
        // the status, so "exit 0" proves exit(0) was called.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class, dialog.findViewById(R.id.tv_exit)::performClick).getMessage());
        } finally {
            // Reset in finally so a failed assertion cannot leave exit blocked for later tests.
            System.setSecurityManager(null);
        }
        // The exception stopped the click handler, so the dialog must already have been dismissed
        // before exit was attempted.
        assertFalse(dialog.isShowing());
    }
}
