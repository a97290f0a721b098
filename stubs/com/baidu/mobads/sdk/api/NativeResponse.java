// Stand-in for the Baidu ads SDK's feed ad: the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;

public interface NativeResponse {

    String getTitle();

    String getImageUrl();

    int getStyleType();

    String getECPMLevel();

    void biddingSuccess(String ecpm);

    void biddingFail(String reason, HashMap<String, Object> info);

    void registerViewForInteraction(View view, AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
