/*
 * Loads one template-rendered draw-feed ad from the ad SDK for the configured position, renders it
 * and adds its view to the banner container given in the worker params. loadAd builds the request
 * with buildAdSlot, keeps the first returned ad in expressAd, attaches the download and
 * interaction listeners, then calls render. A successful render reports loaded to adListener; an
 * SDK error, an empty result or a failed render falls through to loadNext. doShow attaches a view
 * only once expressAd is set, and destroy releases the SDK object and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * TT 的信息流广告加载器 - 模板渲染
 */
public class ExpressDrawAdWorker extends AdLoader2 {
    /**
     * The single ad from the latest successful load. It is null before loading and after destroy,
     * and doShow, getAdvertisersInformation and destroy all read it.
     */
    public TTNativeExpressAd expressAd;
    public ExpressDrawAdWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the field after destroying it makes a second destroy, or a later doShow, do
        // nothing.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void doShow(Activity activity) {
        // The parent check stops the same view being added twice, which ViewGroup.addView refuses
        // for a view that already has a parent.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            // Without a banner container in params the ad view is never attached anywhere.
            if (params != null && params.getBannerContainer() != null) {
                params.getBannerContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable{
        // 通过反射读取 SDK 内部对象中的广告主信息
        Field infoField =  expressAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecryptor.decrypt(""));
        infoField.setAccessible(true);
        Object infoHolder = infoField.get(expressAd);
        Method getMethod = infoHolder.getClass().getDeclaredMethod(StringDecryptor.decrypt(""));
        return (JSONObject) getMethod.invoke(infoHolder);
    }

    @Override
    public String getBiddingToken() {
        // The slot comes from buildAdSlot, so the token request carries the same size and bid
        // settings as a real load.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
    }

    public final AdSlot buildAdSlot() {
        // Defaults to the app screen size. The container's measured size replaces it only when
        // both sides are positive: a container not yet laid out reports 0x0 and the screen size is
        // kept, while a 1080x600 container gives 1080x600.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (params != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            if (bannerContainer != null) {
                int sourceWidth = bannerContainer.getWidth();
                int sourceHeight = bannerContainer.getHeight();
                if (sourceWidth > 0 && sourceHeight > 0) {
                    width = sourceWidth;
                    height = sourceHeight;
                }
            }
        }
        // The express view size is passed in dp through px2dip, but the image size stays in
        // pixels. Only one ad is requested.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(PxUtils.px2dip(width),PxUtils.px2dip(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // A bid token is attached only when one is stored, so a plain load sends no bid.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        applyExtras(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The reason is the code and the message joined by a separator string, recorded
                // before moving on to the next source.
                loadFailStat(code + StringDecryptor.decrypt("") + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure and moves on to loadNext, but records
                // no fail stat.
                if (list == null || list.size() == 0) {
                    loadNext();
                    return;
                }
                // Only the first ad is kept, matching setAdCount(1).
                expressAd = list.get(0);
                handleMediaExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure moves on to the next source and also records the code
                        // and message, like onError.
                        loadNext();
                        loadFailStat(code + StringDecryptor.decrypt("") + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported only after rendering succeeds, not when the data
                        // arrives. A listener that shows the ad right away therefore gets a
                        // rendered view.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                // The outcome of rendering arrives later, through onRenderSuccess or onRenderFail
                // above.
                expressAd.render();
            }
        });
    }

}
