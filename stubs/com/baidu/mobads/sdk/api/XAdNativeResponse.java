// Stand-in for the Baidu ads SDK's feed ad: a plain ad that records what the app tells it.
// Registering a view counts as its exposure; a click on the view is an ad click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;

public class XAdNativeResponse implements NativeResponse {

    public final String title;
    public final String imageUrl;
    public final int styleType;
    public final String ecpmLevel;
    public boolean videoPreloaded;
    public String biddingWin;
    public String lossReason;
    public HashMap<String, Object> lossInfo;

    public XAdNativeResponse(String title, String imageUrl, int styleType, String ecpmLevel) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.styleType = styleType;
        this.ecpmLevel = ecpmLevel;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getStyleType() {
        return styleType;
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public void biddingSuccess(String ecpm) {
        biddingWin = ecpm;
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
        lossReason = reason;
        lossInfo = info;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onADExposed();
    }

    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }
}
