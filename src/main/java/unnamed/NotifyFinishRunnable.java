/*
 * Runnable that finishes the target activity stored on a NotifyTopPushActivity, if one is set; the
 * push activity itself is left running.
 */
package unnamed;

import android.app.Activity;

import com.noah.pushactivity.NotifyTopPushActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyFinishRunnable implements Runnable {
    public final NotifyTopPushActivity pushActivity;

    @Override
    public final void run() {
        NotifyTopPushActivity pushActivity = this.pushActivity;
        // targetActivity is read when the runnable runs, not when it is built, so the latest value
        // is used. A null push activity throws, while a null target is simply skipped.
        Intrinsics.checkNotNull(pushActivity, StringDecoder.decode(""));
        Activity activity = pushActivity.targetActivity;
        if (activity != null) {
            activity.finish();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public NotifyFinishRunnable(NotifyTopPushActivity notifyTopPushActivity) {
        this.pushActivity = notifyTopPushActivity;
    }
}
