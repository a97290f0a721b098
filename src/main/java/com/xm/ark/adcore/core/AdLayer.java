/*
 * Creates a single AdCacheMonitor and connects it to the event bus and to the config's frequency
 * listener. Repeat calls reuse that monitor but still set the initialized flag.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import unnamed.AdConfigProvider;
import unnamed.EventBusHelper;

/** The ad layer's part of the SDK's init. */
public class AdLayer {

    public static AdCacheMonitor cacheMonitor;

    /** Starts the ad cache monitor, once per process. */
    public static void init() {
        if (cacheMonitor == null) {
            cacheMonitor = new AdCacheMonitor();
            EventBusHelper.getInstance().register(cacheMonitor);
            AdConfigProvider.frequencyListener = cacheMonitor;
        }
        // Set on every call, including repeats.
        AdCacheMonitor.initialized = true;
    }
}
