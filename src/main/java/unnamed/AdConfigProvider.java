/*
 * Static store for the global ad config. Storing a new config tells frequencyListener, if one is
 * assigned, to start checking again.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/** Holds the ad layer's global config; a new one makes the frequency listener check again. */
public class AdConfigProvider {

    private static GlobalConfigBean globalConfig;
    public static FrequencyChangeListener frequencyListener;

    public static GlobalConfigBean getGlobalConfig() {
        return globalConfig;
    }

    public static void setGlobalConfig(GlobalConfigBean config) {
        globalConfig = config;
        // The listener is optional; with none set, storing a config has no other effect.
        if (frequencyListener != null) {
            frequencyListener.startCheck();
        }
    }
}
