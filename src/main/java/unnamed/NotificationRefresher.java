/*
 * A reusable task that reposts NewNotificationManager's current builder under its current tag and
 * id. It is not auto-cancelled and alerts only once, so updates come quietly.
 */
package unnamed;

import com.lorvaria.cleaner.widget.notification.NewNotificationManager;

/** Puts the resident notification's freshly updated content into the shade. */
public class NotificationRefresher {

    public static final Runnable TASK = () -> {
        NewNotificationManager manager = NewNotificationManager.getInstance();
        NotificationHelper.getInstance(AppContextHolder.getApplication()).notify(manager.currentTag,
                manager.currentNotificationId, manager.getChannelConfig(), manager.notificationBuilder, false, true);
    };
}
