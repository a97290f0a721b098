/*
 * Wraps a TTFeedAd so the ad core can treat it as a NativeAd. The image and label are read
 * straight from the feed ad. Clicks are bound through TT's view registration, which reports shows
 * and clicks to the shared ad listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.IAdListener;

/** A TT feed ad as a native ad. */
public class FeedAdData extends NativeAd {

    public final TTFeedAd feedAd;

    public FeedAdData(TTFeedAd feedAd, IAdListener listener, AdLoader loader) {
        super(listener);
        this.feedAd = feedAd;
    }

    @Override
    public String getImage() {
        return feedAd.getImageUrl();
    }

    @Override
    public String getLabel() {
        return feedAd.getTitle();
    }

    @Override
    public void bindClick(View view) {
        // The view's parent is passed as the ad's container, so the view must already sit inside a
        // ViewGroup. A detached view passes null, and any other kind of parent makes the cast
        // throw.
        feedAd.registerViewForInteraction((ViewGroup) view.getParent(), view, new TTFeedAd.AdInteractionListener() {
            @Override
            public void onAdShow(TTFeedAd ad) {
                // TT reports the show here, so onAdShowed fires when TT sees the ad displayed, not
                // when bindClick is called.
                adListener.onAdShowed();
            }

            @Override
            public void onAdClicked(View view, TTFeedAd ad) {
                // TT clicks on the registered view become the listener's onAdClick.
                adListener.onAdClick();
            }
        });
    }
}
