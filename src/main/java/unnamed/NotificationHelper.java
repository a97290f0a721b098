/*
 * Wraps the system NotificationManager. getInstance builds a new helper on every call.
 * createChannel registers a channel on Android O and later, and notify stamps that channel's id on
 * the builder before posting. On O and later the channel must exist before notify, or the system
 * will not show the post.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates the app's notification channels and posts its notifications. */
public class NotificationHelper {

    public final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }

    /** A silent channel has neither sound nor vibration. */
    public void createChannel(ChannelConfig config, boolean silent, boolean showBadge) {
        // Channels do not exist below O, so the call does nothing and the importance, sound and
        // badge settings are applied nowhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(config.id, config.name, config.importance);
        if (silent) {
            // The system fixes sound and vibration when a channel id is first created; a later
            // call with the same id leaves them as they were.
            channel.setSound(null, null);
            channel.enableVibration(false);
        }
        channel.setShowBadge(showBadge);
        notificationManager.createNotificationChannel(channel);
    }

    public void notify(String tag, int id, ChannelConfig config, Notification.Builder builder, boolean autoCancel, boolean onlyAlertOnce) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(config.id);
        }
        builder.setAutoCancel(autoCancel);
        builder.setOnlyAlertOnce(onlyAlertOnce);
        // The same tag and id replace the notification already shown instead of adding a second
        // one.
        notificationManager.notify(tag, id, builder.build());
    }
}
