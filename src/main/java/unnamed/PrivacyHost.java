/*
 * Opens the "sdk_privacy" preference file at construction and posts logout to the UI thread as a
 * LogoutRunnable, so logout can be called from any thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

/** The SDK's privacy preferences, and the logout that clears them. */
public class PrivacyHost {

    public final SharePrefenceUtils prefs;

    public PrivacyHost(Context context) {
        prefs = new SharePrefenceUtils(context, "sdk_privacy");
    }

    /** Logs the user out on the main thread. */
    public void logout(Activity activity) {
        ThreadUtils.runInUIThread(new LogoutRunnable(this, activity));
    }
}
