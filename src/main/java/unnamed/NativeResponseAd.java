/*
 * Adapts Baidu's NativeResponse to the app's NativeAd. The image URL and the title come straight
 * from the response. bindClick registers the view for interaction and forwards the SDK's exposure
 * and click events to the superclass's listener as onAdShowed and onAdClick.
 */
package unnamed;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/** A Baidu feed ad as a native ad. */
public class NativeResponseAd extends NativeAd {

    public final NativeResponse response;

    public NativeResponseAd(NativeResponse response, IAdListener listener) {
        super(listener);
        this.response = response;
    }

    @Override
    public String getImage() {
        return response.getImageUrl();
    }

    @Override
    public String getLabel() {
        return response.getTitle();
    }

    @Override
    public void bindClick(View view) {
        // Showing is reported through this listener, so an unbound view never counts as shown.
        response.registerViewForInteraction(view, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                adListener.onAdShowed();
            }

            @Override
            public void onAdClick() {
                adListener.onAdClick();
            }
        });
    }
}
