// Stand-in for the TT (Pangle) ads SDK's ad loader: serves the ad put in ADS per code id (or, for a
// request with a server bid, per the bid's adm) once, else says "no ad".
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTAdNative {

    public static final int NO_AD = 20001;
    public static final Map<String, Object> ADS = new HashMap<>();

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressDrawFeedAd(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        // Answers at once on the caller's thread, where the real SDK answers later after a network
        // request.
        Object ad = ADS.remove(slot.bid != null ? slot.bid : slot.codeId);
        if (ad == null) {
            listener.onError(NO_AD, "no ad");
        } else {
            listener.onNativeExpressAdLoad(List.of((TTNativeExpressAd) ad));
        }
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        Object ad = ADS.remove(slot.bid != null ? slot.bid : slot.codeId);
        if (ad == null) {
            listener.onError(NO_AD, "no ad");
        } else {
            listener.onFeedAdLoad(List.of((TTFeedAd) ad));
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
