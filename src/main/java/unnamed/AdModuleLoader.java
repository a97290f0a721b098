/*
 * Loads the ad config in two stages. loadLocalConfig puts any config cached in PrefStore into
 * SceneAdSdk.pendingConfig, and requestRemoteConfig asks the server with this object as the
 * callback. A server answer is cached under the same key, then applied at once if the SDK is
 * initialized, or left pending otherwise.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.xmiles.tool.network.response.IResponse;

/** The ad configuration: the cached one at once, then the server's, applied once the SDK is up. */
public class AdModuleLoader implements IResponse<Object> {

    public static final String PATH = "ad/config";
    private static final AdModuleLoader INSTANCE = new AdModuleLoader();

    public static AdModuleLoader getInstance() {
        return INSTANCE;
    }

    public void loadLocalConfig() {
        String cached = PrefStore.getString(PATH);
        // With no cached config, the pending config is left as it was.
        if (cached != null) {
            SceneAdSdk.pendingConfig = cached;
        }
    }

    public void requestRemoteConfig() {
        NetRequests.request(NetRequests.buildUrl(PATH)).execute(this);
    }

    @Override
    public void onSuccess(Object data) {
        // Re-serialises the decoded body so that the cache and the SDK receive the same string.
        String config = JSON.toJSONString(data);
        PrefStore.putString(PATH, config);
        if (SceneAdSdk.initialized) {
            SceneAdSdk.applyConfig(config);
        } else {
            SceneAdSdk.pendingConfig = config;
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failure is only logged; the cached and pending configs stay as they are.
        LaunchLogger.log("ad config", code + " " + msg);
    }
}
