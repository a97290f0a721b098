/*
 * Handles Kuaishou's interstitial load result for one InterstitialAdRequest. An error or an empty
 * result records what is needed and hands off to the next loader. A loaded ad is stored on the
 * request before the ad listener is told.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Kuaishou's answer to an interstitial request: an ad, or the next loader's turn. */
public class InterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    private final InterstitialAdRequest request;

    public InterstitialAdListener(InterstitialAdRequest request) {
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        // The code and message are joined with no separator, so 40003 and "no ad" give "40003no
        // ad".
        request.loadFailStat(code + message);
        request.loadNext();
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        // A null or empty list is treated as a failure but, unlike onError, is not recorded
        // through loadFailStat.
        if (ads == null || ads.isEmpty()) {
            request.loadNext();
            return;
        }
        // Only the first ad is kept. It is stored before onAdLoaded so that a show triggered by
        // that callback finds it.
        request.interstitialAd = ads.get(0);
        request.adListener.onAdLoaded();
    }
}
