/*
 * Stores the permission name, and onGranted writes that name with "granted" to LaunchLogger.
 */
package unnamed;

import android.app.Activity;

/** Told when a permission of the list is held; logs it. */
public class PermissionCallback {

    private final String permission;

    public PermissionCallback(String permission, Activity activity, String extra) {
        this.permission = permission;
    }

    public void onGranted() {
        LaunchLogger.log(permission, "granted");
    }
}
