/*
 * A subclass that only renames NativeResponseAd.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.core.IAdListener;

/** {@link NativeResponseAd} under the name the video loaders use. */
public class BaiduNativeAdData extends NativeResponseAd {

    public BaiduNativeAdData(Context context, NativeResponse response, IAdListener listener) {
        // The context argument is accepted but not passed on; only the response and the listener
        // reach the parent.
        super(response, listener);
    }
}
