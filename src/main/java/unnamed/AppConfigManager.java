/*
 * Singleton callback that replaces its Config with the server's answer on success and keeps the
 * current one on failure, logging in both cases. Until an answer arrives, getConfig returns a
 * default Config whose flag is false and whose userInfo is a fresh UserInfo.
 */
package unnamed;

import com.xmiles.tool.network.response.IResponse;

/** The app's configuration from the server; the defaults until it answers. */
public class AppConfigManager implements IResponse<AppConfigManager.Config> {

    public static class Config {
        public boolean junkNotifyDisabled;

        /**
         * Defaults to an empty UserInfo, so a fresh Config always carries one.
         */
        public UserInfo userInfo = new UserInfo();

        public boolean isJunkNotifyDisabled() {
            return junkNotifyDisabled;
        }
    }

    /** What the server knows of the user. */
    public static class UserInfo {
        public boolean wechatPermissionGranted;

        public boolean isWechatPermissionGranted() {
            return wechatPermissionGranted;
        }
    }

    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /**
     * Starts as defaults, so both getters have a value before any answer arrives.
     */
    private Config config = new Config();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public UserInfo getUserInfo() {
        // Reads through the current config, so it reflects the latest answer.
        return config.userInfo;
    }

    @Override
    public void onSuccess(Config data) {
        config = data;
        // data must be non-null, since the log line reads its field.
        LaunchLogger.log("config", "junkNotifyDisabled=" + data.junkNotifyDisabled);
    }

    @Override
    public void onFailure(String code, String msg) {
        LaunchLogger.log("config", code + " " + msg);
    }
}
