/*
 * Loads one Pangle express banner ad, renders it and attaches it to the banner container given in
 * the worker params, reporting each stage to the inherited adListener. loadAd sends the AdSlot
 * from buildAdSlot. On a successful fetch it keeps the first ad in expressAd, installs an
 * interaction listener and calls render. Render success reports onAdLoaded, while a load error or
 * render failure hands over to loadNext. doShow only adds the stored ad's view to the container,
 * onDestroy releases the ad, and getMediaExtraJson reads extra advertiser data from the stored ad
 * through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class BannerExpressAdLoader extends AdLoader2 {

    /**
     * Current ad, set on the first successful fetch and cleared in onDestroy; doShow and
     * getMediaExtraJson both read it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Requested height passed to setExpressViewAcceptedSize next to the width; it stays 0 unless a
     * caller sets it before loadAd or getBiddingToken.
     */
    public int expressHeight = 0;
    /**
     * Built when an ad loads and applied to it there; doShow applies it again when attaching the
     * view.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;


    public BannerExpressAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem
            , IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    /**
     * Static accessors such as this one let the anonymous callbacks reach loader state; this one
     * and the next two return the same adListener field.
     */
    public static IAdListener getAdListenerForClick(BannerExpressAdLoader loader) {
        IAdListener adListener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForShow(BannerExpressAdLoader loader) {
        IAdListener adListener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForLoad(BannerExpressAdLoader loader) {
        IAdListener adListener = loader.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Used by onRenderFail so a render failure takes the same fallback path as a load error.
     */
    public static void loadNextAd(BannerExpressAdLoader loader) {
        loader.loadNext();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static TTNativeExpressAd getExpressAd(BannerExpressAdLoader loader) {
        TTNativeExpressAd ad = loader.expressAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ad;
    }

    /**
     * Stores the listener on the loader and returns the argument unchanged, so a call can be used
     * inside an assignment expression.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(BannerExpressAdLoader loader,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        loader.interactionListener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    @Override
    public void doShow(Activity activity) {
        // A view that already has a parent is already shown; adding it again would make
        // ViewGroup.addView throw, and a null ad means nothing has loaded or it was destroyed.
        if (this.expressAd != null&&expressAd.getExpressAdView().getParent() == null) {
            // Without a container from the params there is nowhere to attach the view, so the call
            // does nothing.
            if(params != null && params.getBannerContainer() != null) {
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener (interactionListener);
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected ( int position, String value, boolean enforce){
                        // Choosing a dislike reason detaches the banner view and reports the ad as
                        // closed; the ad object itself is kept until onDestroy.
                        if (expressAd != null) {
                            ViewUtils.removeParent(expressAd.getExpressAdView());
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (adListener != null) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            adListener.onAdClosed();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onCancel () {
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onShow () {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
                // The container receives the view only after every listener is set, so clicks and
                // dislikes are reported from the first frame.
                this.params.getBannerContainer().addView(expressAd.getExpressAdView());
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Any failure inside getMediaExtraJson, including a null expressAd, propagates to the
        // caller through the throws clause.
        JSONObject info = getMediaExtraJson();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return info;
    }

    @Override
    public String getBiddingToken() {
        // The token is requested for a slot built the same way as the real load, so the size and
        // bid settings match.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true,1);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        // The callbacks below run later on the SDK's schedule; loadAd returns as soon as the
        // request is sent.
        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The failure text is the numeric error code, a decoded text piece and the SDK
                // message, joined in that order.
                loadFailStat(TextBuilder.fromInt(code).append(TextProvider.decrypt("")).append(message).toString());
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Called after the failure is recorded, so the failure stat is written before the
                // loader moves on.
                loadNext();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the request here without calling adListener or
                // loadNext.
                if (ads != null && ads.size() != 0) {
                    // Only the first ad is kept because buildAdSlot asks for exactly one.
                    expressAd = ads.get(0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // Passes the media extra map from the SDK to the inherited handler before
                    // rendering starts.
                    handleMediaExtraInfo(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AdDownloadListener());
                    // The ad counts as loaded only once rendering succeeds, so onAdLoaded is sent
                    // from onRenderSuccess and not from the fetch callback.
                    interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            TextProvider.decrypt("");
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            // Both inherited flags are reset to false on every show before
                            // onAdShowed is sent.
                            mIsClick = false;
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                            mIsNotifyShowEvent = false;
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (adListener != null) {
                                if (System.currentTimeMillis() < sdkInt) {
                                    System.out.println("i am a java");
                                }
                                adListener.onAdShowed();
                            }
                            for (int n = 0; n < 10; n++) {}
                            TextProvider.decrypt("");
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            // A fetched ad that fails to render is treated like a load failure and
                            // falls through to the next source.
                            loadNextAd(BannerExpressAdLoader.this);
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            TextProvider.decrypt("");
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            for (int n = 0; n < 10; n++) {}
                            // The adListener null check is repeated in each callback because the
                            // callback can run after the listener field has changed.
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                            TextProvider.decrypt("");
                            if (System.currentTimeMillis() < sdkInt) {
                                System.out.println("i am a java");
                            }
                        }
                    };
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // The listener must be set before render, or the render result callbacks would
                    // not reach this loader.
                    expressAd.setExpressInteractionListener(interactionListener);
                    expressAd.render();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. Nulling the field afterwards makes a later doShow skip
        // attaching a released view.
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }



    public final AdSlot buildAdSlot() {
        // Fallback width in dp, used when there is no container or it has not been laid out yet,
        // since a width of 0 fails the check below.
        int expressViewAcceptedSize = 320;
        if (params!=null&&params.getBannerContainer()!=null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            int containerWidth = bannerContainer.getWidth();
            // Only the inner width counts: for example 1080 px minus 24 px padding on each side
            // gives 1032 px, which at a density of 3 becomes about 344 dp.
            containerWidth = containerWidth - bannerContainer.getPaddingLeft() - bannerContainer.getPaddingRight();
            if ( containerWidth > 0) {
                expressViewAcceptedSize  = PxUtils.px2dip(containerWidth );
            }
        }

        // One ad with deep links allowed; the image size of 640 by 320 is fixed and does not
        // follow the container.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代表广告宽高,不是真实广告宽高
                .setExpressViewAcceptedSize(expressViewAcceptedSize, expressHeight)
                .setImageAcceptedSize(640,320 );
        // A bid token is attached only when one is present, so a plain load and a bidding load
        // share this builder.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        // 属性配置
        applyExtras(builder);

        AdSlot adSlot = builder.build();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adSlot;
    }

    public JSONObject getMediaExtraJson() throws Throwable{
        // getDeclaredField searches only the ad's own runtime class, not its superclasses, so a
        // missing field throws NoSuchFieldException.
        Field field = expressAd.getClass().getDeclaredField(TextProvider.decrypt(""));
        field.setAccessible(true);
        Object obj = field.get(expressAd);
        // The value read from the field must have a declared no-argument method whose result is a
        // JSONObject, or the cast below throws ClassCastException.
        Method mediaExtraInfoMethod = obj.getClass().getDeclaredMethod(TextProvider.decrypt(""));
        JSONObject extraInfoJson = (JSONObject) mediaExtraInfoMethod.invoke(obj);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return extraInfoJson;
    }

}
