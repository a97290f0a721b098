/*
 * Adapts GDT's NativeUnifiedADData to the app's NativeAd. The image and the label come straight
 * from the data. bindClick registers the view with the data together with the stored video option.
 * It turns the SDK's exposure and click events into onAdShowed and onAdClick on the listener
 * handed to the superclass.
 */
package unnamed;

import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/** A GDT native ad; its video plays with the loader's video option. */
public class NativeAdResult extends NativeAd {

    public final NativeUnifiedADData data;
    public final VideoOption videoOption;

    public NativeAdResult(NativeUnifiedADData data, VideoOption videoOption, String sceneAdId, String sourceType,
            String positionId, IAdListener listener) {
        super(listener);
        this.data = data;
        this.videoOption = videoOption;
    }

    @Override
    public String getImage() {
        return data.getImgUrl();
    }

    @Override
    public String getLabel() {
        return data.getTitle();
    }

    @Override
    public void bindClick(View view) {
        // Exposure is reported from this callback alone, so onAdShowed fires only for views bound
        // through this method.
        data.bindAdToView(view, videoOption, new NativeUnifiedADData.EventListener() {
            @Override
            public void onADExposed() {
                adListener.onAdShowed();
            }

            @Override
            public void onADClicked() {
                adListener.onAdClick();
            }
        });
    }
}
