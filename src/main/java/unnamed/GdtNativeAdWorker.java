/*
 * Loads one native ad through the com.qq.e SDK and adapts it to the ad-worker flow inherited from
 * RequestHost. loadAd requests a single ad, adding the bid token when one is set. On success, the
 * first result goes into nativeData, its eCPM and extra info go to the base worker, a
 * NativeAdResult is stored in nativeAdData, loadSucceed is set and the listener is told. On
 * failure or an empty result the worker calls loadNext. Resume, destroy and bid win/loss calls
 * skip the SDK ad while nativeData is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通Feed广告控制器
 */
public class GdtNativeAdWorker extends RequestHost {

    /**
     * Holds the first ad from the latest successful load; it is null until onADLoaded receives a
     * non-empty list.
     */
    public NativeUnifiedADData nativeData;


    public GdtNativeAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem configItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, source, configItem, adListener, adWorkerParams, sceneAdId);
    }

    /**
     * These static accessors let the anonymous load listener read and write worker state; each one
     * returns the value it read or set.
     */
    public static NativeUnifiedADData getNativeData(GdtNativeAdWorker worker) {
        NativeUnifiedADData nativeData = worker.nativeData;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return nativeData;
    }

    public static NativeAd setNativeAdData(GdtNativeAdWorker worker, NativeAd nativeAdData) {
        worker.nativeAdData = nativeAdData;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return nativeAdData;
    }

    public static boolean setLoadSucceed(GdtNativeAdWorker worker, boolean loadSucceed) {
        worker.loadSucceed = loadSucceed;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loadSucceed;
    }

    public static String getPositionId(GdtNativeAdWorker worker) {
        String positionId = worker.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    public static IAdListener getAdListener(GdtNativeAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static void reportLoadFailure(GdtNativeAdWorker worker, String message) {
        worker.loadFailStat(message);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable{
        // Reaches the advertiser JSON through three reflective reads: a field of nativeData, then
        // a field of that object, then a field declared on that object's superclass. It throws if
        // nativeData is null, if any step yields null, or if the last value is not a JSONObject.
        Object obj = FieldHelp.getField(this.nativeData, this.nativeData.getClass(), StringDecoder.decode(""));
        Object obj1 = FieldHelp.getField(obj, obj.getClass(), StringDecoder.decode(""));
        return (JSONObject) FieldHelp.getField(obj1, obj1.getClass().getSuperclass(), StringDecoder.decode(""));
    }


    @Override
    public boolean isSupportCache() {
        return true;
    }

    /**
     * Both capability flags are constant true for this source.
     */
    @Override public boolean isSupportCalculateECPM(){
        return true;
    }



    @Override public void notifyBidWin(){
        if (this.nativeData != null){
            // bidPrice is the inherited bid value, reported to the SDK as the winning price.
            this.nativeData.sendWinNotification(bidPrice);
        }
    }

    @Override public void doShow(Activity activity){
        // The show listener is attached only when a result exists, but renderNativeView is called
        // either way.
        if (this.nativeAdData != null){
            this.nativeAdData.setAdListener(new AdShowListener(this.adListener, null){
                @Override public void onAdShowed(){
                    super.onAdShowed();
                }
            });
        }

        renderNativeView();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the SDK ad is then released if one was loaded.
        super.onDestroy();
        if (this.nativeData != null) {
            this.nativeData.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.nativeData != null) {
            this.nativeData.resume();
        }
    }

    @Override
    public void loadAd() {
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
            public void onNoAD(AdError adError) {
                // On no fill, the status is reported first and the next source is tried. After
                // that, the error code and message are joined into one text and recorded as the
                // load failure.
                GdtNativeAdWorker.this.reportLoadStatus("", 0, 3);

                StringDecoder.decode("");
                adError.getErrorCode();
                StringDecoder.decode("");
                adError.getErrorMsg();
                GdtNativeAdWorker.this.loadNext();
                GdtNativeAdWorker.reportLoadFailure(GdtNativeAdWorker.this, adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // An empty list counts as no fill: the next source is tried and no state changes.
                // Otherwise only the first element is used.
                if (list.isEmpty()) {
                    GdtNativeAdWorker.this.loadNext();
                    return;
                }
                GdtNativeAdWorker.this.nativeData = list.get(0);
                // The eCPM value and its level are read from the SDK ad and handed to the base
                // worker before the result is built.
                GdtNativeAdWorker.this.setEcpmInfo(GdtNativeAdWorker.getNativeData(GdtNativeAdWorker.this).getECPM(), GdtNativeAdWorker.getNativeData(GdtNativeAdWorker.this).getECPMLevel());
                GdtNativeAdWorker.this.handleMediaExtraInfo(GdtNativeAdWorker.getNativeData(GdtNativeAdWorker.this).getExtraInfo());

                VideoOption videoOption = null;
                int mutedConfig = GdtNativeAdWorker.this.mutedConfig;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // mutedConfig picks the video option. With 0, no VideoOption is passed. With 1,
                // both auto-play and the detail page are muted. Any other value unmutes both; for
                // example, 2 gives setAutoPlayMuted(false).
                if (mutedConfig != 0) {
                    int currentMutedConfig = GdtNativeAdWorker.this.mutedConfig;
                    boolean muted = true;
                    if (currentMutedConfig != 1) {
                        muted = false;
                    }
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                }
                // The result is stored before loadSucceed is set and before onAdLoaded fires, so a
                // listener reacting to the load finds the ad already in place.
                GdtNativeAdWorker.setNativeAdData(GdtNativeAdWorker.this, new NativeAdResult(GdtNativeAdWorker.getNativeData(GdtNativeAdWorker.this), videoOption, GdtNativeAdWorker.this.sceneAdId, GdtNativeAdWorker.this.getSource().getSourceType(), GdtNativeAdWorker.getPositionId(GdtNativeAdWorker.this), GdtNativeAdWorker.this.adListener));
                GdtNativeAdWorker.setLoadSucceed(GdtNativeAdWorker.this, true);
                if (GdtNativeAdWorker.this.adListener != null) {
                    GdtNativeAdWorker.getAdListener(GdtNativeAdWorker.this).onAdLoaded();
                }
            }
        };
        // With no bid token a plain request is made; otherwise the token is added to the request.
        // In both cases loadData asks for exactly one ad.
        if (TextUtils.isEmpty(this.bidToken)) {
            new NativeUnifiedAD(this.context, this.positionId, nativeADUnifiedListener).loadData(1);
        } else {
            new NativeUnifiedAD(this.context, this.positionId, nativeADUnifiedListener, this.bidToken).loadData(1);
        }
    }



    @Override
    public void notifyBidLoss(String adnId, int price) {
        if (this.nativeData != null) {
            StringDecoder.decode("");
            getSource().getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Reports the loss with the given price and adnId; the middle argument is fixed at 1.
            this.nativeData.sendLossNotification(price, 1, adnId);
        }
    }


}
