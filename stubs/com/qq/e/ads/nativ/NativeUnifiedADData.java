// Stand-in for the GDT ads SDK's native ad: records what the app tells it; binding a view counts
// as its exposure, a click on the view is an ad click.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.ads.cfg.VideoOption;

import java.util.Map;

public class NativeUnifiedADData {

    public final String title, imgUrl;
    public final int ecpm;
    public final Map<String, Object> extraInfo;
    public VideoOption videoOption;
    public int winPrice, lossPrice;
    public String lossAdn;
    public boolean destroyed, resumed;

    public NativeUnifiedADData(String title, String imgUrl, int ecpm, Map<String, Object> extraInfo) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.ecpm = ecpm;
        this.extraInfo = extraInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void bindAdToView(View view, VideoOption option, EventListener listener) {
        videoOption = option;
        view.setOnClickListener(v -> listener.onADClicked());
        // Reports the exposure at once, where the real ad waits until the view is seen on screen.
        listener.onADExposed();
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        // Keeps the price and network id but drops the reason.
        lossAdn = adnId;
    }

    public void resume() {
        resumed = true;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface EventListener {
        void onADExposed();

        void onADClicked();
    }
}
