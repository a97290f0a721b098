/*
 * Deferred step for the WeChat cleaning screen: if the activity is flagged to finish, it closes;
 * otherwise it shows the activity's ad, when an AdWorker is present, and marks the ad as shown.
 * Every value is read through the callback's activity when the task runs, not when it is posted,
 * so it reflects the activity's state at that moment.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.xm.ark.adcore.core.AdWorker;

public final class WechatCleanTask implements Runnable {

    public final WechatCleanActivity.Callback callback;

    public WechatCleanTask(WechatCleanActivity.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
        }
        if (callback.activity.shouldFinish) {
            this.callback.activity.finish();
        } else {
            boolean shouldFinish = this.callback.activity.shouldFinish;
            for (; i < 10; i++) {
            }
            if (!shouldFinish) {
                AdWorker worker = this.callback.activity.adWorker;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // A null adWorker leaves the screen open with no ad shown and the adShown flag
                // untouched.
                if (worker != null) {
                    AdWorker adWorker = this.callback.activity.adWorker;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    adWorker.show(this.callback.activity);
                    WechatCleanActivity.setAdShown(this.callback.activity, true);
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
