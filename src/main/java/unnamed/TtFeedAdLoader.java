/*
 * Loads a feed ad for one ad position and fits it into the AdLoader2 lifecycle. loadAd and
 * getBiddingToken both build their request with createAdSlot, which combines positionId, the
 * render-control flag set in the constructor and any bidToken. A successful load keeps the first
 * ad in feedAd, wraps it as nativeAdData and notifies adListener, while an error or an empty
 * result hands control to loadNext. doShow renders the wrapped ad and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class TtFeedAdLoader extends AdLoader2 {
    public TTFeedAd feedAd;

    public TtFeedAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener dspAdListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, dspAdListener, adWorkerParams, positionId);
        // Set before any slot is built, so each slot from createAdSlot asks for render control.
        renderControl = true;
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public String getBiddingToken() {
        int code = 5;
        // Builds a fresh slot with the same settings loadAd uses; the false flag and the code 5
        // are passed to the SDK unchanged.
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, code);
        for (int i = 0; i < 10; i++) {
        }
        return token;
    }

    @Override
    public void loadAd() {
        // Results arrive later through this listener; loadAd returns without waiting for them.
        getAdNative().loadFeedAd(createAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                String logTag = AD_LOG_TAG;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextProvider.getText("");
                String sceneId = sceneAdId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextProvider.getText("");
                readPositionIdQuietly(TtFeedAdLoader.this);
                TextProvider.getText("");
                TextProvider.getText("");
                // loadNext runs before the failure is recorded, so the fallback starts first. The
                // recorded text is the code, a TextProvider separator and the message; for
                // example, code 20001 with message m gives "20001", the separator, then m.
                loadNext();
                if (Build.BRAND.equals("acme")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                loadFailStat(TextBuilder.fromInt(code).append(TextProvider.getText("")).append(message).toString());
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                String logTag = AD_LOG_TAG;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextProvider.getText("");
                String sceneId = sceneAdId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TextProvider.getText("");
                readPositionId(TtFeedAdLoader.this);
                // A null or empty list is handled like a failure: the next source is tried and no
                // listener callback fires here.
                if (ads == null || ads.isEmpty()) {
                    loadNextAd(TtFeedAdLoader.this);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    return;
                }
                // Only the first ad is kept, which matches the slot's request for one ad.
                feedAd = ads.get(0);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // nativeAdData is assigned before onAdLoaded, so a listener reacting to the
                    // load can already read the wrapped ad; handleMediaExtraInfo receives that
                    // same ad's extra info.
                    nativeAdData = new FeedAdData(feedAd, adListener, TtFeedAdLoader.this);
                    for (int i = 0; i < 10; i++) {
                    }
                    handleMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (adListener != null) {
                        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        adListener.onAdLoaded();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        });
        if (Build.BRAND.equals("acme")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling feedAd after destroying it makes a second destroy skip the SDK call.
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Reads a field, named by TextProvider, that is declared on the superclass of the ad's
        // runtime class, then calls a no-argument method, also named by TextProvider, on that
        // field's value and returns the JSONObject it produces. A loaded feedAd is required: a
        // null ad or field value, a missing field or method, or a non-JSONObject result throws to
        // the caller.
        Class<?> superClass = feedAd.getClass().getSuperclass();
        Field field = superClass.getDeclaredField(TextProvider.getText(""));
        field.setAccessible(true);
        Object fieldValue = field.get(feedAd);
        Class<?> valueClass = fieldValue.getClass();
        Method method = valueClass.getDeclaredMethod(TextProvider.getText(""));
        JSONObject result = (JSONObject) method.invoke(fieldValue);
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public final AdSlot createAdSlot() {
        // Requests one ad with 640 by 320 images and deep links allowed; the user id and media
        // extra come from the reward-callback helpers, and the orientation value 1 is passed as
        // given.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        // applyExtras runs before render control and the bid token are added, and build comes
        // last, so all of these settings reach the slot.
        applyExtras(builder);
        if (renderControl) {
            builder.supportRenderControl();
        }
        // withBid is only added when bidToken is non-empty, so a slot built before a token exists
        // carries no bid.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        AdSlot adSlot = builder.build();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adSlot;
    }

    /**
     * Static helpers let the anonymous listener call through the loader: readPositionId and
     * readPositionIdQuietly both return positionId unchanged, and loadNextAd just calls loadNext.
     */
    public static String readPositionId(TtFeedAdLoader loader) {
        String positionId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    public static void loadNextAd(TtFeedAdLoader loader) {
        loader.loadNext();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String readPositionIdQuietly(TtFeedAdLoader loader) {
        String positionId = loader.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }
}
