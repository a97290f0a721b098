/*
 * A plain data holder: a position id and its list of loader items, with the list starting out
 * empty.
 */
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/** An ad position's config: its loaders, in the order they are tried. */
public class PositionConfigBean {

    public String adPositionId;
    public List<PositionConfigItem> adConfig = new ArrayList<>();

    /**
     * Leaves adPositionId null and adConfig empty, for fields filled in afterwards.
     */
    public PositionConfigBean() {
    }

    /** A screen's position: its loaders come from the ad config (see AdWorker). */
    public PositionConfigBean(String adPositionId) {
        // Only the id is set here; adConfig stays empty.
        this.adPositionId = adPositionId;
    }

    /** One loader of the position. */
    public static class PositionConfigItem {
        /** The network's id of the ad place. */
        public String adId;
        /** The network, and the app id it gave the app. */
        public String sourceType;
        public String appId;
        /** The loader class that loads this ad. */
        public String loaderClass;
        /** Whether the loader bids against the position's other bidders. */
        public boolean bidding;
        /** Whether the server bids for this ad with the network's token before it loads. */
        public boolean serverBidding;
        /** Video ads: 0 the network's setting, 1 muted, other values with sound. */
        public int mutedConfig;
    }
}
