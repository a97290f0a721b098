package unnamed;

import com.xmiles.tool.network.response.IResponse;

/** The app's configuration from the server; the defaults until it answers. */
public class AppConfigManager implements IResponse<AppConfigManager.Config> {

    public static class Config {
        public boolean junkNotifyDisabled;

        public boolean isJunkNotifyDisabled() {
            return junkNotifyDisabled;
        }
    }

    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private Config config = new Config();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public void onSuccess(Config data) {
        config = data;
        LaunchLogger.log("config", "junkNotifyDisabled=" + data.junkNotifyDisabled);
    }

    @Override
    public void onFailure(String code, String msg) {
        LaunchLogger.log("config", code + " " + msg);
    }
}
