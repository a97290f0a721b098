/*
 * Singleton whose start needs context to be set first. start asks the device-id SDK for its query
 * id, caches it for SceneAdSdk.getDeviceId, and reports to ShumengInitCallback; success there
 * means only that the id is non-null.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.Main;

/** Starts the device-id SDK and takes its id as the SDK's device id. */
public class ShumengHelper {

    private static final ShumengHelper INSTANCE = new ShumengHelper();

    public Context context;

    public static ShumengHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        String deviceId = Main.getQueryID(context);
        SceneAdSdk.setCachedDeviceId(deviceId);
        ShumengInitCallback.INSTANCE.onInitResult(deviceId != null, deviceId);
    }
}
