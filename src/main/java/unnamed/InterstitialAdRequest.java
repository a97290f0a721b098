/*
 * Runs Kuaishou interstitial loads. loadAd posts the request to the UI thread through
 * InterstitialLoadRunnable, whose result comes back through InterstitialAdListener, which stores
 * the ad. doShow then shows that stored ad and reports shows and clicks to the shared ad listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

/** The Kuaishou interstitial loader: Kuaishou loads on the main thread. */
public class InterstitialAdRequest extends AdLoader2 {

    /**
     * Set by InterstitialAdListener on a successful load and null until then, so doShow needs a
     * prior load.
     */
    public KsInterstitialAd interstitialAd;

    public InterstitialAdRequest(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, item, adListener, params, sceneAdId);
    }

    public KsScene.Builder createSceneBuilder() {
        // positionId must be a decimal number. Anything else makes parseLong throw
        // NumberFormatException.
        return new KsScene.Builder(Long.parseLong(positionId));
    }

    @Override
    public void loadAd() {
        // Returns at once. The actual request runs later on the UI thread.
        ThreadUtils.runInUIThread(new InterstitialLoadRunnable(this));
    }

    @Override
    public void doShow(Activity activity) {
        // Uses the ad stored by the listener, with callbacks routed to the shared ad listener.
        interstitialAd.showInterstitialAd(activity, new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                // Kuaishou's show callback becomes onAdShowed.
                adListener.onAdShowed();
            }

            @Override
            public void onAdClicked() {
                // Kuaishou's click callback becomes onAdClicked.
                adListener.onAdClicked();
            }
        });
    }
}
