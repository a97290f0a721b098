package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigBean {

    public AdFrequencyConfig adFrequencyConfig;

    public static class AdFrequencyConfig {
        /** 1: the ad cache monitor runs. */
        public int cacheMonitorSwitch;
        /** 1: the monitor ignores the app's state changes. */
        public int skipCacheMonitor;
    }
}
