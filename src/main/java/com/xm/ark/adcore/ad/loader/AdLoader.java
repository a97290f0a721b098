/*
 * Loads one ad from one network and hands the result to the next step in the position's loader
 * chain. load() first fetches a server bid if the item asks for one. It then sets a timeout on the
 * main thread and starts the network through loadAfterInit() or loadAd(), which subclasses
 * override. A network without an app id fails right away. Every end without an ad goes through
 * loadNext(), and the loadFinished flag lets only the first timeout or failure move the chain on.
 * finishLoad(), called by AdWorker's listener when an ad arrives, sets the same flag so the timer
 * stays quiet. The ECPM set here is what AdWorker compares when bidding.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.csjcore.bidding.CSJBiddingNetController;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;

import java.util.Map;

import unnamed.SceneAdSdk;
import unnamed.NativeAdData;

/**
 * One network's load of one ad of a position. The position's loaders form a chain (see AdWorker):
 * a loader that ends without an ad, or takes longer than {@link #LOAD_TIMEOUT}, asks the next.
 */
public abstract class AdLoader {

    /**
     * Ten seconds in milliseconds. After this an unfinished load is recorded as "time out" and the
     * next loader starts.
     */
    public static final long LOAD_TIMEOUT = 10_000L;

    public final Context context;
    public final AdSource source;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final IAdListener adListener;
    public final AdWorkerParams params;
    public final String sceneAdId;
    /** The network's id of the ad place. */
    public final String positionId;
    public final String AD_LOG_TAG = getClass().getSimpleName();
    public NativeAd nativeAdData;
    public int adStyle;
    /**
     * Set only by the timeout; nothing here clears it.
     */
    public boolean isTimeOut;
    /**
     * Linked by AdWorker for non-bidding loaders only. It is null on the chain's last loader and
     * on every bidder, and there loadNext() reports failure to the listener instead.
     */
    public AdLoader nextLoader;
    /**
     * The latest failure reason, passed to onAdFailed when the chain ends; it stays null if no
     * reason was recorded.
     */
    public String loadFailMessage;
    /** The server's bid the network is asked to fill. */
    public String bidToken;
    /**
     * The ECPM truncated to an int; it is sent to losing bidders as the winner's price.
     */
    public int bidPrice;
    /** The server's answer to this loader's bid (items marked for server bidding). */
    public CSJS2SBiddingBean.Resp serverBid;
    public final int mutedConfig;
    public boolean renderControl, loadSucceed, mIsClick, mIsNotifyShowEvent;
    /**
     * Shared by the timeout, loadNext() and finishLoad(). Whichever sets it first stops the others
     * from moving the chain again.
     */
    private boolean loadFinished;
    private double ecpm;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.sceneAdId = sceneAdId;
        this.positionId = positionConfigItem.adId;
        this.mutedConfig = positionConfigItem.mutedConfig;
    }

    public void load() {
        // A server-bidding item waits for its bid: requestServerBid() stores serverBid and calls
        // load() again, and that second call gets past this check.
        if (positionConfigItem.serverBidding && serverBid == null) {
            requestServerBid();
            return;
        }
        // The timer is only set on the pass that reaches the network, so the server bid request
        // itself is not covered by LOAD_TIMEOUT.
        ThreadUtils.runInUIThreadDelayed(() -> {
            if (!loadFinished) {
                isTimeOut = true;
                loadFailStat("time out");
                loadNext();
            }
        }, LOAD_TIMEOUT);
        if (source.isReady()) {
            loadAfterInit();
        } else {
            // The failure is posted to the main thread with no delay instead of running inline.
            // The timeout is already set and stays quiet once loadNext() has run.
            ThreadUtils.runInUIThreadDelayed(newLoadFailTask("-1", "no app id for " + source.getSourceType()), 0);
        }
    }

    /** The server bids with the network's token; its bid (adm) and price (yuan, as ECPM in fen) are loaded with, a failed bid fails this load. */
    private void requestServerBid() {
        new CSJBiddingNetController(context).requestBidding(getBiddingToken(), new ICommonRequestListener<CSJS2SBiddingBean.Resp>() {
            @Override
            public void onSuccess(CSJS2SBiddingBean.Resp bid) {
                serverBid = bid;
                bidToken = bid.getAdm();
                // The price is multiplied by 100 before it is stored: a bid of 1.5 gives ECPM
                // 150.0 and bidPrice 150.
                setCurADSourceEcpmPrice(bid.getPrice() * 100);
                load();
            }

            @Override
            public void onFail(String message) {
                // A failed bid skips the network entirely. For a bidder, nextLoader is null, so
                // AdWorker hears this as onAdFailed and counts the bidder as done.
                loadFailStat(message);
                loadNext();
            }
        });
    }

    /** The load once the network is ready: loaders override this or {@link #loadAd()}. */
    public void loadAfterInit() {
        // The base version goes straight to loadAd(), which does nothing here.
        loadAd();
    }

    public void loadAd() {
    }

    /** What reports, on the main thread, that the network could not start. */
    protected abstract Runnable newLoadFailTask(String code, String message);

    /** This loader ends without an ad: the next one loads, or the position has none (told on the main thread, with the failure recorded by then). */
    public void loadNext() {
        // Only the first call counts; a later timeout or failure returns here, so the next loader
        // is never started twice.
        if (loadFinished) {
            return;
        }
        loadFinished = true;
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            // Posted to the main thread. When AdWorker built this loader, the listener is its
            // LoaderListener.
            ThreadUtils.runInUIThread(() -> adListener.onAdFailed(loadFailMessage));
        }
    }

    public void loadFailStat(String message) {
        // Records the reason only; each call overwrites the previous one, and callers follow with
        // loadNext() to move on.
        loadFailMessage = message;
    }

    public void finishLoad() {
        // Marks the load done without moving on, so a timeout that fires later does nothing.
        loadFinished = true;
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    public abstract void doShow(Activity activity);

    protected void renderNativeView() {
        renderAdView(nativeAdData);
    }

    /** Shows the ad's label in the banner container and binds its click; false without either. */
    protected boolean renderAdView(NativeAdData data) {
        // Returns false when params, its container or the data is missing.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (data == null || container == null) {
            return false;
        }
        TextView view = new TextView(context);
        view.setText(data.getLabel());
        // Clears whatever the container held before, so only this ad's label is shown.
        container.removeAllViews();
        container.addView(view);
        data.bindClick(view);
        return true;
    }

    public AdSource getSource() {
        return source;
    }

    public AdSourceType getAdSourceType() {
        // Null unless a subclass overrides it.
        return null;
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isBiddingMode() {
        // Bidding loaders load in parallel in AdWorker instead of joining the chain.
        return positionConfigItem.bidding;
    }

    public void setCurADSourceEcpmPrice(double ecpm) {
        this.ecpm = ecpm;
        // Truncates: 150.9 gives bidPrice 150, while getEcpm() keeps 150.9.
        bidPrice = (int) ecpm;
    }

    public void setEcpmInfo(int ecpm, String ecpmLevel) {
        // ecpmLevel is ignored here.
        setCurADSourceEcpmPrice(ecpm);
    }

    /** The network's extra details of its ad; a "price" in them is the ad's ECPM. */
    public void handleMediaExtraInfo(Map<String, Object> info) {
        // A missing or non-numeric price, such as the String "12", leaves the ECPM as it was.
        Object price = info == null ? null : info.get("price");
        if (price instanceof Number) {
            setCurADSourceEcpmPrice(((Number) price).doubleValue());
        }
    }

    public double getEcpm() {
        return ecpm;
    }

    /** This loader lost the bidding to the winner; network loaders tell their network. */
    public void biddingECPMLoss(AdLoader winLoader) {
        // Passes the winner's network type and its truncated price, not its exact ECPM.
        notifyBidLoss(winLoader.getSource().getSourceType(), winLoader.bidPrice);
    }

    public void notifyBidLoss(String adnId, int price) {
    }

    public void notifyBidWin() {
    }

    /** The network's token for a server bid; null without one. */
    public String getBiddingToken() {
        return null;
    }

    public boolean isSupportCache() {
        return false;
    }

    public void reportLoadStatus(String message, int code, int status) {
        if (LogUtils.isLogEnable()) {
            // Logged only when logging is on. Code and message are joined with no space, so code 3
            // and "fail" print as "3fail".
            Log.i(AD_LOG_TAG, positionId + " status " + status + " " + code + message);
        }
    }

    /** Releases the network's ad: loaders release theirs in {@link #onDestroy()}. */
    public void destroy() {
        onDestroy();
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public TTAdNative getAdNative() {
        // Makes a new TTAdNative on each call, bound to this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** What every TT request carries. */
    public void applyExtras(AdSlot.Builder builder) {
        // Puts the position id (sceneAdId) into the request's ext field.
        builder.setExt(sceneAdId);
    }

    /** What a network's reward callback to the server names. */
    public String makeRewardCallbackUserid() {
        return SceneAdSdk.getDeviceId(context);
    }

    public String makeRewardCallbackExtraData() {
        // For example, position "p1" and network id "887" give "p1:887".
        return sceneAdId + ":" + positionId;
    }

    /** The advertiser's details, read from the network's ad where the network holds them. */
    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }
}
