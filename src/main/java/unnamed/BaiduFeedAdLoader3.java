/*
 * Loads one Baidu feed ad through BaiduNativeManager and connects it to the ad framework's base
 * loader. loadAfterInit asks for a feed ad as wide as the app screen at a 16:9 ratio. Failures and
 * empty results record a failure stat and call loadNext so the next source is tried. On success it
 * keeps the first NativeResponse, sets the eCPM price in bidding mode, wraps the response in
 * BaiduNativeAdData, preloads video and notifies adListener. doShow and biddingECPMLoss later use
 * the stored response to report bidding success when shown or a bidding loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader3 extends BaseAdLoader {

    /**
     * Null until onNativeLoad receives a non-empty list, then holds its first element; show,
     * bidding and advertiser lookups all read this field.
     */
    public NativeResponse nativeResponse;
    public final BaiduNativeManager baiduNativeManager;


    public BaiduFeedAdLoader3(Context context, AdSource adSource,
                              PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener,
                              AdWorkerParams params, String sceneAdId) {
        super(context, adSource, adPositionItem, adListener, params, sceneAdId);

        // Built after super so that positionId, set by the base loader, is already available; one
        // manager serves every load of this loader.
        this.baiduNativeManager = new BaiduNativeManager(context, positionId, true);
    }

    /**
     * Static accessor the anonymous listeners use to read the current response; returns null
     * before a successful load.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader3 loader) {
        NativeResponse response = loader.nativeResponse;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    public static String getLogTag(BaiduFeedAdLoader3 loader) {
        String logTag = loader.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    public static String getLogTagForStat(BaiduFeedAdLoader3 loader) {
        String logTag = loader.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    public static String getPositionId(BaiduFeedAdLoader3 loader) {
        String positionId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Always reports this source as video, whatever the loaded creative is.
     */
    @Override
    public boolean isVideo() {
        for (int i = 0; i < 10; i++) {
        }
        return true;
    }


    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.FEED;
        for (int i = 0; i < 10; i++) {
        }
        return type;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Reads a field of the current response by reflection through ReflectUtils; any reflection
        // failure reaches the caller as the declared Throwable.
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt("")).get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return object;
    }

    @Override
    public void loadAfterInit() {
        // Request height is width divided by 16/9, truncated by the int cast: a 1080 px width
        // gives 1080 / 1.7778 = 607.5, sent as 607.
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = getRequestParametersBuilder().
                setWidth(appScreenWidth).
                setHeight((int) (appScreenWidth / (16f / 9f))

        ).build();
        baiduNativeManager.loadFeedAd(requestParameters,
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeFail(int errorCode, String message) {
                        // The error code, turned into text, and the SDK message are combined into
                        // a single failure text for the stat.
                        String loadFaildMessage = TextBuilder.join(
                                "",
                                TextBuilder.intToString(errorCode),
                                message
                        );
                        BaiduFeedAdLoader3.getLogTagForStat(BaiduFeedAdLoader3.this);
                        StringDecryptor.decrypt("");

                        // The stat is recorded before loadNext, so the failure is logged against
                        // this source before the next one is tried.
                        BaiduFeedAdLoader3.this.loadFailStat(loadFaildMessage);
                        for (int i = 0; i < 10; i++) {
                        }
                        BaiduFeedAdLoader3.this.loadNext();
                        for (int i = 0; i < 10; i++) {
                        }
                    }

                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        String logTag = BaiduFeedAdLoader3.getLogTag(BaiduFeedAdLoader3.this);
                        StringDecryptor.decrypt("");
                        // A null or empty list counts as a failure and takes the same
                        // stat-then-loadNext path as an SDK error.
                        if (list == null || list.size() == 0) {
                            String data = StringDecryptor.decrypt("");

                            BaiduFeedAdLoader3.this.loadFailStat(data);
                            for (int i = 0; i < 10; i++) {
                            }
                            BaiduFeedAdLoader3.this.loadNext();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }

                            return;
                        }
                        // Only the first response is kept; any others in the list are dropped.
                        BaiduFeedAdLoader3.this.nativeResponse = list.get(0);
                        for (int i = 0; i < 10; i++) {
                        }
                        if (BaiduFeedAdLoader3.this.isBiddingMode()

                        ) {
                            // In bidding mode the SDK's eCPM level string is parsed into a price
                            // so the framework can compare this source with others.
                            double pri = BaiduFeedAdLoader3.this.parseEcpmPrice(
                                    BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                            BaiduFeedAdLoader3.this.setCurADSourceEcpmPrice(pri);

                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }
                        // nativeAdData is what doShow later attaches a show listener to and
                        // renders.
                        BaiduFeedAdLoader3.this.nativeAdData = new BaiduNativeAdData(BaiduFeedAdLoader3.this.context,
                                BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this),
                                BaiduFeedAdLoader3.this.adListener);

                        ((XAdNativeResponse) BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this))
                                .preloadVideoMaterial();

                        // adListener may be null, so the load callback is guarded.
                        if (null != BaiduFeedAdLoader3.this.adListener) {
                            BaiduFeedAdLoader3.this.adListener.onAdLoaded();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onNoAd(int errorCode, String message) {

                        // No-fill is handled exactly like onNativeFail: combined code and message,
                        // failure stat, then the next source.
                        String loadFaildMessage = TextBuilder.join(
                                "",
                                TextBuilder.intToString(errorCode),
                                message
                        );

                        String logTag = BaiduFeedAdLoader3.this.AD_LOG_TAG;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        StringDecryptor.decrypt("");

                        BaiduFeedAdLoader3.this.loadFailStat(loadFaildMessage);
                        BaiduFeedAdLoader3.this.loadNext();

                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }

                        for (int i = 0; i < 10; i++) {
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        String logTag = BaiduFeedAdLoader3.this.AD_LOG_TAG;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        StringDecryptor.decrypt("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        String logTag = BaiduFeedAdLoader3.this.AD_LOG_TAG;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        StringDecryptor.decrypt("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        String logTag = BaiduFeedAdLoader3.this.AD_LOG_TAG;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        StringDecryptor.decrypt("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void doShow(Activity activity) {
        // Without params or a banner container there is nowhere to render, so showing is treated
        // as a load failure and the next source is tried.
        if (params == null || params.getBannerContainer() == null) {
            loadFailStat(StringDecryptor.decrypt(""));
            loadNext();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (nativeAdData != null) {
            // The show listener wraps adListener; it is attached only when a load produced
            // nativeAdData.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {

                @Override
                public void onAdShowed() {
                    // Calling super first keeps the framework's own show handling before the
                    // bidding report.
                    super.onAdShowed();

                    if (BaiduFeedAdLoader3.this.isBiddingMode()
                            && BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this) != null) {

                        String logTag = BaiduFeedAdLoader3.this.AD_LOG_TAG;
                        for (int i = 0; i < 10; i++) {
                        }
                        StringDecryptor.decrypt("");

                        BaiduFeedAdLoader3.this.getSource().getSourceType();
                        StringDecryptor.decrypt("");

                        BaiduFeedAdLoader3.getPositionId(BaiduFeedAdLoader3.this);
                        StringDecryptor.decrypt("");

                        BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel();

                        // Reports the win back to Baidu using the response's own eCPM level as the
                        // winning price.
                        BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this).biddingSuccess(
                                BaiduFeedAdLoader3.getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        }
        renderNativeView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader winSourceWrapper) {
        // The base loss handling runs first; a report to Baidu follows only if a response was
        // loaded.
        super.biddingECPMLoss(winSourceWrapper);
        if (nativeResponse != null) {


            String lossReason = getBiddingLossReason();
            HashMap<String, Object> extraMap = getBiddingLossInfo(winSourceWrapper);

            StringDecryptor.decrypt("");
            getSource().getSourceType();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            extraMap.toString();

            // Sends the loss reason and the extra info built from the winning loader to the SDK.
            nativeResponse.biddingFail(lossReason, extraMap);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
