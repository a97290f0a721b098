// Stand-in for the TT (Pangle) ads SDK's feed ad: registering its view counts as its show, a click
// on the view is an ad click.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class TTFeedAd {

    public final String title, imageUrl;
    public final Map<String, Object> mediaExtra;
    public boolean destroyed;

    public TTFeedAd(String title, String imageUrl, Map<String, Object> mediaExtra) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.mediaExtra = mediaExtra;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        // Reports the show at once, where the real SDK waits until the view is visible on screen.
        listener.onAdShow(this);
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }
}
