/*
 * Ad callbacks for NewResultPageActivity. As soon as a loaded ad is reported, the activity's ad
 * worker shows it, and once it has shown the ad container gets its background drawable. Load
 * failures appear only as a toast in debug builds. Show failures and clicks are ignored, and the
 * other callbacks defer to AdListenerAdapter.
 */
package unnamed;

import android.widget.Toast;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

/**
 * @description 结果页广告监听
 */
public class ResultPageAdListener extends AdListenerAdapter {
    public final NewResultPageActivity activity;

    public ResultPageAdListener(NewResultPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdLoaded() {
        // The worker may be null, in which case the loaded ad is not shown.
        if (NewResultPageActivity.getAdWorker(activity) != null) {
            NewResultPageActivity.getAdWorker(activity).show(activity);
        }
    }

    @Override
    public void onAdShowed() {
        super.onAdShowed();
        // The container background is set only once an ad has actually shown, not when it loads.
        MainHandler.setBackground(activity.adContainer, R.drawable.shape_home_flow_bg);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onVideoFinish() {
        super.onVideoFinish();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onSkippedVideo() {
        super.onSkippedVideo();
    }

    @Override
    public void onAdFailed(String msg) {
        // Outside debug builds a failure is silent; in debug the toast shows a fixed text followed
        // by msg.
        if (ConfigChecker.isDebug()) {
            Toast.makeText(activity.context, "\u7ed3\u679c\u9875\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0cmsg:" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewardFinish() {
        super.onRewardFinish();
    }

    @Override
    public void onStimulateSuccess() {
        super.onStimulateSuccess();
    }

}
