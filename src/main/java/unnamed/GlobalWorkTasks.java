/*
 * A one-value enum used as a Runnable. Each run writes SceneAdSdk's device id to shared
 * preferences.
 */
package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/** Work the SDK does off the main thread once it is up: keeps the device id for later starts. */
public enum GlobalWorkTasks implements Runnable {
    INSTANCE;

    @Override
    public void run() {
        // The preference file and key names both come from StringDecryptor. SceneAdSdk.application
        // must be set before this runs.
        new SharePrefenceUtils(SceneAdSdk.application, StringDecryptor.decrypt(""))
                .putString(StringDecryptor.decrypt(""), SceneAdSdk.getDeviceId(SceneAdSdk.application));
    }
}
