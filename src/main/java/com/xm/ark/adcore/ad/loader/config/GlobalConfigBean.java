/*
 * Global ad config: frequency switches, plus the list of positions that AdWorker searches by id
 * when a position arrives with no loaders of its own.
 */
package com.xm.ark.adcore.ad.loader.config;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class GlobalConfigBean {

    public AdFrequencyConfig adFrequencyConfig;
    /** The ad positions, each with its id and its loaders. */
    public List<PositionConfigBean> positions;

    /**
     * Integer switches where 1 turns the behaviour on; other values are not treated as on here.
     */
    public static class AdFrequencyConfig {
        /** 1: the ad cache monitor runs. */
        public int cacheMonitorSwitch;
        /** 1: the monitor ignores the app's state changes. */
        public int skipCacheMonitor;
    }
}
