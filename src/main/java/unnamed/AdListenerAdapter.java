/*
 * Implements every IAdListener callback shown, plus further video and reward hooks, with empty
 * bodies. A subclass overrides only the events it handles, and the rest do nothing.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/** An ad listener that ignores every event; subclasses take the ones they need. */
public class AdListenerAdapter implements IAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    public void onAdShowFailed() {
    }

    public void onVideoFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }
}
