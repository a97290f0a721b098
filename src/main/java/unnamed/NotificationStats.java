/*
 * Reports a show with the stored count plus one; the count itself is not saved.
 */
package unnamed;

/** Analytics of the resident notification. */
public class NotificationStats {

    public static void trackShow() {
        EventTracker.track("notification_show", "notify_type", "resident",
                "show_count", String.valueOf(PrefsHelper.getNotifyShowCount() + 1));
    }
}
