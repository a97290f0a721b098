/*
 * Start-up settings the SDK reads: network app ids and keys, the host app's identity, feature
 * switches and listeners. Builder extends this class, so its setters write to the same instance
 * and build() returns that very object, not a copy. Public fields without a builder setter are
 * assigned directly. Package-private fields can only be read inside com.xm.ark.adcore.core.
 */
package com.xm.ark.adcore.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ad SDK's start parameters, made by {@link #builder()}. */
public class SceneAdParams {

    /** Told when the user logs out. */
    public interface PrivacyPolicyListener {
        void onLogout();
    }

    public boolean debug;
    public boolean enableAdClickStatisticsInstall;
    public boolean enableInnerTrack;
    public int maxAdCacheMinute;
    public String csjAppId;
    public String gdtAppId;
    public String kuaiShouAppId;
    public String mobvistaAppId;
    public String mobvistaAppKey;
    public String wxAppId;
    public String shuMengAppKey;
    public String xiaomiAppId;
    public String xiaomiAppKey;
    public String csjGameAppId;
    public String channel;
    public Object shumengInitListener;
    public List<String> adSources;
    /**
     * Extra keys per network name. setAppKeysByAdSource replaces any earlier entry for the same
     * name, so of two calls for one name only the second's keys remain.
     */
    public final Map<String, String[]> appKeysByAdSource = new HashMap<>();
    int netMode;
    int officialChannel;
    boolean enableLocation;
    boolean logEnabled;
    boolean useLocalConfig;
    boolean enableKeepAlive;
    boolean enableNotification;
    String appVersion;
    String productId;
    String appKey;
    String appName;
    String userToken;
    String wapUrl;
    String hostAppId;
    String hostAppKey;
    Object launchListener;
    Object requestHeaderHandler;
    Class<?> beforeLogoutHint;
    /**
     * Only reachable through its getter and setter; the builder does not set it.
     */
    private PrivacyPolicyListener privacyPolicyListener;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableAdClickStatisticsInstall() {
        return enableAdClickStatisticsInstall;
    }

    public PrivacyPolicyListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    public void setPrivacyPolicyListener(PrivacyPolicyListener listener) {
        privacyPolicyListener = listener;
    }

    /**
     * Stores the given array as-is; calling with no keys stores an empty array.
     */
    public void setAppKeysByAdSource(String adSource, String... keys) {
        appKeysByAdSource.put(adSource, keys);
    }

    /** Sets the parameters; {@link #build()} hands them over. */
    public static final class Builder extends SceneAdParams {

        /**
         * Each setter writes one field and returns the same builder, so calls can be chained in
         * any order.
         */
        public Builder netMode(int mode) { netMode = mode; return this; }
        public Builder appVersion(String version) { appVersion = version; return this; }
        public Builder productId(String id) { productId = id; return this; }
        public Builder mobvistaAppId(String id) { mobvistaAppId = id; return this; }
        public Builder channel(String value) { channel = value; return this; }
        public Builder appKey(String key) { appKey = key; return this; }
        public Builder appName(String name) { appName = name; return this; }
        public Builder userToken(String token) { userToken = token; return this; }
        public Builder csjGameAppId(String id) { csjGameAppId = id; return this; }
        public Builder wapUrl(String url) { wapUrl = url; return this; }
        public Builder launchListener(Object listener) { launchListener = listener; return this; }
        public Builder enableLocation(boolean enable) { enableLocation = enable; return this; }
        public Builder hostAppId(String id) { hostAppId = id; return this; }
        public Builder hostAppKey(String key) { hostAppKey = key; return this; }
        public Builder beforeLogoutHint(Class<?> hint) { beforeLogoutHint = hint; return this; }
        public Builder logEnabled(boolean enable) { logEnabled = enable; return this; }
        public Builder requestHeaderHandler(Object handler) { requestHeaderHandler = handler; return this; }
        public Builder officialChannel(int official) { officialChannel = official; return this; }
        public Builder useLocalConfig(boolean use) { useLocalConfig = use; return this; }
        public Builder enableKeepAlive(boolean enable) { enableKeepAlive = enable; return this; }
        public Builder enableNotification(boolean enable) { enableNotification = enable; return this; }

        /**
         * Returns the builder itself, so setter calls made after build() still change the params
         * that were handed over.
         */
        public SceneAdParams build() {
            return this;
        }
    }
}
