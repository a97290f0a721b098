// Stand-in for the Baidu ads SDK's feed ad manager: answers from the ads put in per position id,
// fails with the code put in for it, or says "no ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduNativeManager {

    public static final int NO_AD = 3000;
    public static final Map<String, List<NativeResponse>> ADS = new HashMap<>();
    public static final Map<String, Integer> FAILS = new HashMap<>();

    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean video) {
        this(context, adPlaceId);
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        List<NativeResponse> ads = ADS.remove(adPlaceId);
        Integer fail = FAILS.get(adPlaceId);
        if (ads != null) {
            listener.onNativeLoad(ads);
        } else if (fail != null) {
            listener.onNativeFail(fail, "request failed");
        } else {
            listener.onNoAd(NO_AD, "no ad");
        }
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
