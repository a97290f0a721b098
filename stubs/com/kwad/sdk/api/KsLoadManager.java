// Stand-in for the Kuaishou ads SDK's ad loader: serves the ad put in ADS per position id once,
// else says "no ad".
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsLoadManager {

    public static final int NO_AD = 40003;
    public static final Map<Long, KsInterstitialAd> ADS = new HashMap<>();

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        // Answers at once, where the real loader answers after a network request.
        KsInterstitialAd ad = ADS.remove(scene.posId);
        if (ad == null) {
            listener.onError(NO_AD, "no ad");
        } else {
            listener.onInterstitialAdLoad(List.of(ad));
        }
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }
}
