/*
 * Two checks against system services through the application context. Each returns false on
 * versions whose API lacks the query: before P for the restriction check, before N for the blocked
 * check.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** What the phone's settings allow the app's notifications. */
public class NotificationSwitch {

    /** The system restricts the app's background work (battery settings). */
    public static boolean isRestricted() {
        ActivityManager am = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // && stops at the version test, so older devices never call isBackgroundRestricted, which
        // their API does not have.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && am.isBackgroundRestricted();
    }

    /** The user has switched the app's notifications off. */
    public static boolean isBlocked() {
        NotificationManager nm = (NotificationManager) AppContextHolder.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !nm.areNotificationsEnabled();
    }
}
