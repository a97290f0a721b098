// Stand-in for the TT (Pangle) ads SDK's express ad: renders or fails as made; its view reports show
// on reaching a window and clicks; its close button (child 0) is the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public class TTNativeExpressAd {

    public final FrameLayout view;
    private final boolean renders;
    private final Map<String, Object> mediaExtra;
    public ExpressAdInteractionListener listener;
    public TTAdDislike.DislikeInteractionCallback dislike;
    public boolean destroyed;

    public TTNativeExpressAd(Context context, boolean renders, Map<String, Object> mediaExtra) {
        this.renders = renders;
        this.mediaExtra = mediaExtra;
        view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
        View close = new View(context);
        close.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onSelected(0, "close", false);
            }
        });
        view.addView(close);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, 1);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    /**
     * Drops the listener; the real ad keeps it to report download progress.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean can) {
    }

    public void render() {
        if (renders) {
            // Reports a fixed 320 by 50 size at once; the real SDK renders later and reports the
            // measured size.
            listener.onRenderSuccess(view, 320, 50);
        } else {
            listener.onRenderFail(view, "render failed", 107);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
