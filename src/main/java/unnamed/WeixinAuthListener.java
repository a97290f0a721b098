/*
 * Adapts the share SDK's WeChat authorization callbacks to the app's WeixinLoginCallback. A
 * completed authorization is copied field by field into a WeixinLoginBean, an error becomes a
 * fixed failure message, and a cancel is passed straight through. Each forwarding handler skips
 * everything when the callback is null, so the listener can be built without a receiver; onStart
 * forwards nothing.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public final class WeixinAuthListener implements UMAuthListener {

    public final WeixinLoginCallback callback;

    public WeixinAuthListener(WeixinLoginCallback weixinLoginCallback) {
        this.callback = weixinLoginCallback;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (Build.BRAND.equals("samplevendor") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        if (this.callback != null) {
            WeixinLoginBean weixinLoginBean = new WeixinLoginBean();
            // Each value is looked up by key in the SDK's result map. A missing key leaves that
            // bean field null, and a null map throws NullPointerException before the callback is
            // reached.
            weixinLoginBean.openid = map.get("openid");
            weixinLoginBean.uid = map.get("uid");
            weixinLoginBean.accessToken = map.get("accessToken");
            weixinLoginBean.refreshToken = map.get("refreshToken");
            weixinLoginBean.expiration = map.get("expiration");
            weixinLoginBean.name = map.get("name");
            weixinLoginBean.gender = map.get("gender");
            // Here the lowercase "iconurl" key feeds the camel-case iconUrl field, so a key
            // spelled differently from what the SDK sends yields null.
            weixinLoginBean.iconUrl = map.get("iconurl");
            weixinLoginBean.city = map.get("city");
            weixinLoginBean.prvinice = map.get("prvinice");
            weixinLoginBean.country = map.get("country");
            this.callback.onComplete(weixinLoginBean);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable error) {
        WeixinLoginCallback weixinLoginCallback = this.callback;
        if (weixinLoginCallback != null) {
            // The SDK's Throwable and action code are dropped; the receiver gets only the fixed
            // text meaning "authorization failed".
            weixinLoginCallback.onError("授权失败");
        }
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        WeixinLoginCallback weixinLoginCallback = this.callback;
        if (weixinLoginCallback != null) {
            weixinLoginCallback.onCancel();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
