/*
 * Robolectric tests for the notifications posted through NewNotificationManager. The resident
 * notification is read back from the shadow NotificationManager using its id as both tag and id.
 * The junk notification is read back with an empty tag and id 9966. Configs reach AppConfigManager
 * through onSuccess before notifyNotification runs, and the memory, background-restriction and
 * notification-enabled shadows set the conditions the manager reads.
 */
package com.lorvaria.cleaner.widget.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import unnamed.AppConfigManager;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class NewNotificationManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager shade =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final int residentId = AppState.Ids.NOTIFICATION_ID;

    /**
     * Uses the string form of the id as the tag, so the lookup only matches if the manager posts
     * with that tag. It returns null when nothing was posted.
     */
    private Notification resident() {
        return shade.getNotification(String.valueOf(residentId), residentId);
    }

    @Test
    public void appStartPostsTheResidentNotificationAndKeepsItCurrent() {
        // The test posts nothing itself, so the notification must already exist from application
        // start, marked as ongoing.
        assertTrue((resident().flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_view_big_layout, resident().contentView.getLayoutId());

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // With 4000 total and 1000 available, use is (4000 − 1000) / 4000 = 75%, which the
        // refreshed view must show.
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A minute of main-looper time lets the periodic refresh run, so the new memory figures
        // reach the posted view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        // The RemoteViews are applied to a real view because that is how the text they set can be
        // read.
        View shown = resident().contentView.apply(app, new FrameLayout(app));
        assertEquals("Memory in use: 75%", ((TextView) shown.findViewById(R.id.notify_memory)).getText().toString());
    }

    @Test
    public void forcedRefreshRebuildsTheView() {
        NewNotificationManager manager = NewNotificationManager.getInstance();
        NotificationViewNew before = manager.getNotificationView();

        // true forces a rebuild. The manager then holds a new view object and reposts it as the
        // resident notification's content view.
        manager.refreshNotification(true);

        assertNotSame(before, manager.getNotificationView());
        assertSame(manager.getNotificationView(), resident().contentView);
    }

    @Test
    public void junkNotificationOpensJunkClean() {
        // A default Config lets the junk notification through. It is handed over the same way a
        // successful config fetch would be.
        AppConfigManager.getInstance().onSuccess(new AppConfigManager.Config());
        NewNotificationManager.getInstance().notifyNotification();

        View shown = shade.getNotification("", 9966).contentView.apply(app, new FrameLayout(app));
        // Clicking the applied layout fires its pending intent, which the shadow application
        // records as a started activity.
        shown.findViewById(R.id.notify_layout).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewJunkCleanActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void junkNotificationHeldBackByConfigOrSettings() {
        AppConfigManager.Config disabled = new AppConfigManager.Config();
        // First case: the config alone disables the junk notification. The second case sets
        // background restriction and disabled notifications together, so it does not show which
        // one alone holds it back.
        disabled.junkNotifyDisabled = true;
        AppConfigManager.getInstance().onSuccess(disabled);
        NewNotificationManager.getInstance().notifyNotification();
        assertNull(shade.getNotification("", 9966));

        AppConfigManager.getInstance().onSuccess(new AppConfigManager.Config());
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
        shade.setNotificationsEnabled(false);
        NewNotificationManager.getInstance().notifyNotification();
        assertNull(shade.getNotification("", 9966));
    }
}
