/*
 * Single-instance enum that logs the device-id SDK's outcome and id under the "shumeng" tag.
 */
package unnamed;

/** Told whether the device-id SDK started. */
public enum ShumengInitCallback {
    INSTANCE;

    public void onInitResult(boolean success, String deviceId) {
        LaunchLogger.log("shumeng", success + " " + deviceId);
    }
}
