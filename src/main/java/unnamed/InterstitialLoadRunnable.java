/*
 * Runnable that starts a KsAdSDK interstitial load for the held request. It builds the scene from
 * the request and sends the SDK callbacks to an InterstitialAdListener bound to that same request.
 */
package unnamed;

import android.os.Build;

import com.kwad.sdk.api.KsAdSDK;

import java.util.Objects;

public final class InterstitialLoadRunnable implements Runnable {
    public final InterstitialAdRequest request;

    @Override
    public final void run() {
        InterstitialAdRequest interstitialAdRequest = this.request;
        // A null request throws here, before any SDK call is made.
        Objects.requireNonNull(interstitialAdRequest);
        KsAdSDK.getLoadManager().loadInterstitialAd(interstitialAdRequest.createSceneBuilder().build(), new InterstitialAdListener(interstitialAdRequest));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public InterstitialLoadRunnable(InterstitialAdRequest request) {
        this.request = request;
    }
}
