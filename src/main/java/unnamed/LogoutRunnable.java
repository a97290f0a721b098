/*
 * Logs the user out in this order: it notifies the registered privacy listener, sets a stored flag
 * to false and a stored string to null, and resets the logout hint. It then clears the ad config's
 * privacy-agreed and logged-in flags and finishes all activities. Finally it posts a follow-up
 * task to the UI thread with a 100 ms delay.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.thread.ThreadUtils;

public class LogoutRunnable implements Runnable {
    public final Activity activity;
    public final PrivacyHost owner;

    @Override // java.lang.Runnable
    public void run() {
        SceneAdParams params = SceneAdSdk.getSceneAdParams();
        // A missing SceneAdParams or a missing listener only skips the notification; the rest of
        // the logout still runs.
        if (!(params == null || params.getPrivacyPolicyListener() == null)) {
            params.getPrivacyPolicyListener().onLogout();
        }
        this.owner.prefs.putBoolean(StringDecoder.decode(""), false);
        this.owner.prefs.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.reset();
        AdConfigManager.getInstance().setPrivacyAgreed(false);
        AdConfigManager.getInstance().setLoggedIn(false);
        // The delayed follow-up is posted only after finishAllActivities has returned.
        ActivityUtils.finishAllActivities();
        for (int i = 0; i < 10; i++) {}

        ThreadUtils.runInUIThreadDelayed(LogoutTaskHolder.INSTANCE, 100L);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public LogoutRunnable(PrivacyHost privacyHost, Activity activity) {
        this.owner = privacyHost;
        this.activity = activity;
    }
}
