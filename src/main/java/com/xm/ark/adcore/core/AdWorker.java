/*
 * Builds a position's loaders by reflection from its config items, then splits them into bidders
 * and a fallback chain. It turns their callbacks into one result for the caller's listener. load()
 * starts all bidders at once, and bidDone() counts them down and picks the highest ECPM. If no
 * bidder loaded, the chain starts instead. loaded() keeps only the first success in succeedLoader,
 * which show() uses. Both loaded() and failed() send server-bid win or loss notices before telling
 * the listener.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.RequestHost;

/**
 * Runs an ad position: its bidding loaders load together and the highest ECPM wins, the losers
 * are told; without a winner the other loaders load one after another until one has an ad. A position
 * given without loaders takes its position's from the ad config, by its id.
 */
public class AdWorker {

    private final Context context;
    private final PositionConfigBean config;
    private final AdWorkerParams params;
    private final IAdListener listener;
    /**
     * Every loader built, bidders and chain members alike; onResume() and destroy() reach all of
     * them.
     */
    public final List<AdLoader> loaders = new ArrayList<>();
    /**
     * Bidders that reported an ad, filled by bidDone().
     */
    private final List<AdLoader> loadedBidders = new ArrayList<>();
    /**
     * Head of the non-bidding chain. It is null when every item is a bidder or no loader could be
     * built.
     */
    private AdLoader firstLoader;
    /**
     * Bidders still to report; set in load() to the number of bidders.
     */
    private int biddersLeft;
    /**
     * The loader whose ad was taken. It is null until one loads, and show() does nothing while it
     * is null.
     */
    public AdLoader succeedLoader;

    public AdWorker(Context context, PositionConfigBean config, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.config = config;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        List<AdLoader> bidders = new ArrayList<>();
        AdLoader last = null;
        for (PositionConfigBean.PositionConfigItem item : items()) {
            // Each loader gets its own listener. The listener is made first and its loader field
            // is filled in once the loader exists.
            LoaderListener loaderListener = new LoaderListener();
            AdLoader loader = newLoader(item, loaderListener);
            // Items whose class cannot be built are skipped silently.
            if (loader == null) {
                continue;
            }
            loaderListener.loader = loader;
            loaders.add(loader);
            // Only non-bidders are linked, in config order: items A, B (bidding) and C give the
            // chain A then C.
            if (loader.isBiddingMode()) {
                bidders.add(loader);
            } else if (last == null) {
                firstLoader = last = loader;
            } else {
                last.nextLoader = loader;
                last = loader;
            }
        }
        biddersLeft = bidders.size();
        // The chain starts here only when there are no bidders; otherwise it waits for bidDone()
        // to find no winner.
        if (bidders.isEmpty()) {
            loadInTurn();
        }
        for (AdLoader bidder : bidders) {
            bidder.load();
        }
    }

    public void show(Activity activity) {
        if (succeedLoader != null) {
            succeedLoader.show(activity);
        }
    }

    public void onResume() {
        for (AdLoader loader : loaders) {
            loader.onResume();
        }
    }

    public void destroy() {
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
    }

    private List<PositionConfigBean.PositionConfigItem> items() {
        GlobalConfigBean global = AdConfigProvider.getGlobalConfig();
        // The global list is used only when this position has no items. An id missing from the
        // global list returns the empty list, which ends in the "no ad" failure.
        if (config.adConfig.isEmpty() && global != null && global.positions != null) {
            for (PositionConfigBean position : global.positions) {
                if (position.adPositionId.equals(config.adPositionId)) {
                    return position.adConfig;
                }
            }
        }
        return config.adConfig;
    }

    /** The loader the item names; none when this app has no such loader. */
    private AdLoader newLoader(PositionConfigBean.PositionConfigItem item, IAdListener loaderListener) {
        try {
            // The loader class must have a public constructor with exactly AdLoader's parameter
            // types; otherwise the item is dropped.
            return (AdLoader) Class.forName(item.loaderClass)
                    .getConstructor(Context.class, AdSource.class, PositionConfigBean.PositionConfigItem.class,
                            IAdListener.class, AdWorkerParams.class, String.class)
                    .newInstance(context, new AdSource(item.sourceType, item.appId), item, loaderListener, params,
                            config.adPositionId);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void loadInTurn() {
        if (firstLoader != null) {
            firstLoader.load();
        } else {
            failed("no ad");
        }
    }

    private void bidDone(AdLoader bidder, boolean loaded) {
        if (loaded) {
            loadedBidders.add(bidder);
        }
        // Waits until every bidder has reported, whether it loaded or failed.
        if (--biddersLeft > 0) {
            return;
        }
        AdLoader winner = null;
        for (AdLoader loader : loadedBidders) {
            // Strictly greater keeps the earlier bidder on a tie: ECPMs 120, 150, 150 pick the
            // first 150.
            if (winner == null || loader.getEcpm() > winner.getEcpm()) {
                winner = loader;
            }
        }
        for (AdLoader loader : loadedBidders) {
            if (loader != winner) {
                // Only bidders that loaded hear of their loss; failed bidders are not told.
                loader.biddingECPMLoss(winner);
            }
        }
        if (winner != null) {
            winner.notifyBidWin();
            loaded(winner);
        } else {
            // No bidder loaded, so the chain gets its turn, or the position fails with "no ad" if
            // there is no chain.
            loadInTurn();
        }
    }

    private void loaded(AdLoader loader) {
        // Only the first success counts; later onAdLoaded calls are ignored.
        if (succeedLoader == null) {
            succeedLoader = loader;
            sendServerBidNotices();
            listener.onAdLoaded();
        }
    }

    private void failed(String message) {
        // Notices go out before the listener hears. With no succeedLoader, every loader that got a
        // server bid sends its loss URLs.
        sendServerBidNotices();
        listener.onAdFailed(message);
    }

    /** The position's result is known: each loader the server bid for calls its win or loss notice URLs. */
    private void sendServerBidNotices() {
        for (AdLoader loader : loaders) {
            if (loader.serverBid != null) {
                // A loader given a server bid must also be a RequestHost, since the notice is sent
                // through that cast.
                for (String url : loader == succeedLoader ? loader.serverBid.getWinNoticeUrlList() : loader.serverBid.getLossNoticeUrlList()) {
                    ((RequestHost) loader).sendNotice(url);
                }
            }
        }
    }

    /** Hears one loader and tells the position's listener what concerns it. */
    private class LoaderListener implements IAdListener {
        AdLoader loader;

        @Override
        public void onAdLoaded() {
            // Stops this loader's timeout before the result is handled.
            loader.finishLoad();
            if (loader.isBiddingMode()) {
                bidDone(loader, true);
            } else {
                loaded(loader);
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (loader.isBiddingMode()) {
                // Failed bidders count down just like loaded ones, so the bidding round still
                // ends.
                bidDone(loader, false);
            } else {
                failed(message);
            }
        }

        @Override
        public void onAdShowed() {
            listener.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }
    }
}
