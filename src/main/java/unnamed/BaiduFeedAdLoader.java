/*
 * Loads one Baidu feed ad, wraps it for display and reports bidding results back to Baidu. The
 * constructor binds a BaiduNativeManager to positionId, and loadAfterInit asks it for feed ads.
 * The first response becomes nativeResponse and nativeAdData, and the listener is told the ad
 * loaded; an empty result or an error records a failure stat and passes control to loadNext.
 * doShow attaches a show listener that reports a bidding win, then renders. biddingECPMLoss
 * reports a loss on whatever response is stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流加载器
 */
public class BaiduFeedAdLoader extends BaseAdLoader {

    // 百度信息流广告管理器
    public BaiduNativeManager baiduNativeManager;

    // 百度信息流广告结果对象
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
        // Created once per loader from the positionId set up by the base constructor;
        // loadAfterInit reuses this manager for the request.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void biddingECPMLoss(AdLoader winLoader) {
        super.biddingECPMLoss(winLoader);

        if (nativeResponse != null) {
            // A loss is sent only if a response has already arrived; before loading finishes this
            // override just defers to the base class.
            nativeResponse.biddingFail(getBiddingLossReason(), getBiddingLossInfo(winLoader));
        }
    }

    @Override
    public void loadAfterInit() {
        RequestParameters requestParameters = getRequestParametersBuilder().build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list != null && list.size() > 0) {
                    // Only the first response is kept; any further ones in the list are dropped.
                    nativeResponse = list.get(0);

                    if (isBiddingMode()) {
                        // The ECPM level string is parsed to a double and stored as this source's
                        // price so bids can be compared, and only in bidding mode.
                        double ecpmPrice = parseEcpmPrice(nativeResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpmPrice);
                    }

                    // 视频信息流，预加载视频素材
                    if (nativeResponse.getStyleType() == 37) {
                        // This branch also casts to XAdNativeResponse to start preloading the
                        // video material before the ad is shown.
                        nativeAdData = new BaiduNativeAdData(context, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        nativeAdData = new NativeResponseAd(nativeResponse, adListener);
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }

                } else {
                    // A null or empty list counts as a load failure, just like the error
                    // callbacks, so the next source gets a turn.
                    loadFailStat(TextProvider.getText(""));
                    loadNext();
                }

            }

            @Override
            public void onNoAd(int errorCode, String message) {
                // The error code and message are joined into one description for the failure stat.
                String errorDesc = TextBuilder.join("", TextBuilder.intToString(errorCode), message);

                loadFailStat(errorDesc);
                loadNext();
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorDesc = TextBuilder.join("", TextBuilder.intToString(errorCode), message);

                loadFailStat(errorDesc);
                loadNext();
            }

            // Video download and landing-page callbacks need no handling here.
            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (nativeAdData != null) {
            // The listener is replaced on each show, so the win report fires on an actual display
            // rather than on load.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();

                    // 竞价模式下展示时上报竞胜
                    if (isBiddingMode() && nativeResponse != null) {
                        nativeResponse.getECPMLevel();
                        // The win is reported with the response's own ECPM level string, not the
                        // parsed price.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }

        adStyle = 2;

        // Runs after the show listener is attached, so the show callback from rendering reaches
        // the new listener.
        renderNativeView();
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Reads a field of the stored response by reflection; any lookup failure propagates
        // because the method declares Throwable.
        return ReflectUtils.reflect(nativeResponse).field(TextProvider.getText("")).get();
    }
}
