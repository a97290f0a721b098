/*
 * Loads one Baidu native feed ad for a position, keeps the first NativeResponse it returns, wraps
 * it in BaiduNativeAdData and reports the outcome to the shared adListener. loadAfterInit starts
 * the request. An empty list, a failure callback or a no-ad callback records the failure and calls
 * loadNext so the next source can be tried. In bidding mode the ECPM level is parsed into this
 * source's price after load, reported back as a win when the ad is shown, and reported as a loss
 * through biddingECPMLoss. doShow and the bidding reports rely on nativeResponse and nativeAdData
 * having been set by a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader2 extends BaseAdLoader {

    /**
     * Null until onNativeLoad gets a non-empty list. The bidding-win report in doShow and the loss
     * report in biddingECPMLoss both check it first, while getAdvertisersInformation reads it
     * without a check.
     */
    public NativeResponse nativeResponse;   // 百度信息流广告对象
    public final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader2(Context context, AdSource adSource,
                              PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener, AdWorkerParams adWorkerParams,
                              String sceneAdId) {
        super(context, adSource, positionItem, adListener, adWorkerParams, sceneAdId);
        // Built with positionId from the base class, so the super constructor must have set it
        // before this line runs.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void loadAfterInit() {
        RequestParameters requestParameters = getRequestParametersBuilder().build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecryptor.decrypt("");
                // A null or empty list takes the same failure path as onNativeFail and onNoAd: the
                // failure is recorded, then the next source is loaded.
                if (list == null || list.size() == 0) {
                    String message = StringDecryptor.decrypt("");
                    loadFailStat(message);
                    // 广告加载失败，继续加载
                    loadNext();
                } else {
                    // success
                    BaiduFeedAdLoader2.this.nativeResponse = list.get(0);
                    // Only the first response in the list is kept and the rest are ignored. Its
                    // ECPM level string is turned into this source's current price only in bidding
                    // mode.
                    if (isBiddingMode()) {
                        double ecpm = parseEcpmPrice(nativeResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpm);
                    }
                    // ad data fill
                    nativeAdData = new BaiduNativeAdData(context, nativeResponse, adListener);
                    // 广告数据加载成功
                    if (adListener != null) {
                        // nativeAdData is assigned before onAdLoaded fires, so a listener that
                        // shows the ad at once finds the data ready.
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNativeFail(int reasonCode, String msg) {
                // The failure message combines the numeric reason code and the SDK text, and it is
                // recorded before the next source is tried.
                String message = TextBuilder.join("", TextBuilder.intToString(reasonCode), msg);
                StringDecryptor.decrypt("");
                loadFailStat(message);
                // 广告加载失败，继续加载
                loadNext();
            }

            @Override
            public void onNoAd(int reasonCode, String msg) {
                // A no-ad result is handled exactly like a failed load, with the code and message
                // recorded the same way.
                String message = TextBuilder.join("", TextBuilder.intToString(reasonCode), msg);
                StringDecryptor.decrypt("");
                loadFailStat(message);
                // 广告加载失败，继续加载
                loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecryptor.decrypt("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecryptor.decrypt("");
            }

            @Override
            public void onLpClosed() {
                StringDecryptor.decrypt("");
                // Closing the landing page is passed to the listener as an ad close.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (nativeAdData != null) {
            // The override calls super.onAdShowed first, so the normal display handling of
            // AdShowListener is kept and the bidding-win report is added after it.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isBiddingMode() && nativeResponse != null) {
                        StringDecryptor.decrypt("");
                        getSource().getSourceType();
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        nativeResponse.getECPMLevel();
                        // The ad's own ECPM level is sent back as the winning price, only when
                        // bidding and a response exists.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }

        // The style is set before rendering. renderNativeView runs even when nativeAdData is null
        // and no show listener was attached.
        this.adStyle = 2;
        renderNativeView();
    }


    @Override
    public Object getAdvertisersInformation() throws Throwable {

        // Reads a field of the loaded response by reflection. Any reflection failure reaches the
        // caller, as the throws clause allows.
        return ReflectUtils
                .reflect(nativeResponse)
                .field(StringDecryptor.decrypt("")).get();
    }

    /**
     * 处理竞价失败
     */
    @Override
    public void biddingECPMLoss(AdLoader winLoader) {
        // The base loss handling runs first. The SDK loss report is sent only if a response was
        // loaded, with the loss reason and the winner details built from winLoader.
        super.biddingECPMLoss(winLoader);
        if (nativeResponse != null) {
            String lossReason = getBiddingLossReason();
            HashMap<String, Object> map = getBiddingLossInfo(winLoader);
            StringDecryptor.decrypt("");
            getSource().getSourceType();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            map.toString();
            nativeResponse.biddingFail(lossReason, map);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

}
