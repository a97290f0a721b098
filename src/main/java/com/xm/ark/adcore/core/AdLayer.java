package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import unnamed.AdConfigProvider;
import unnamed.EventBusHelper;

/** The ad layer's part of the SDK's init. */
public class AdLayer {

    /** The app's server, which serves the SDK's own ads. */
    public static String serverUrl;
    public static AdCacheMonitor cacheMonitor;

    /** Keeps the server address and starts the ad cache monitor, once per process. */
    public static void init(String serverUrl) {
        AdLayer.serverUrl = serverUrl;
        if (cacheMonitor == null) {
            cacheMonitor = new AdCacheMonitor();
            EventBusHelper.getInstance().register(cacheMonitor);
            AdConfigProvider.frequencyListener = cacheMonitor;
        }
        AdCacheMonitor.initialized = true;
    }
}
