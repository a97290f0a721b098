/*
 * Checks a list of runtime permissions and either calls back at once or asks the system. The
 * activity must pass the outcome to the static onResult, which calls the saved callback only when
 * every result is granted. permissions must be set before request is called.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.List;

/** Asks for permissions; the callback hears once all are held (at once, or on the activity's answer). */
public class PermissionRequest {

    /**
     * Static and never cleared: a later request replaces it, and a repeated onResult calls it
     * again.
     */
    private static PermissionCallback pending;
    public List<String> permissions;
    private final Activity activity;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void request(PermissionCallback callback) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                // The whole list is requested again, including permissions already held, always
                // with request code 0.
                activity.requestPermissions(permissions.toArray(new String[0]), 0);
                return;
            }
        }
        callback.onGranted();
    }

    /** The answer to the last request, as the activity got it. */
    public static void onResult(int[] grantResults) {
        // An empty array, as Android sends when the request is interrupted, has no denial and so
        // counts as all granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (pending != null) {
            pending.onGranted();
        }
    }
}
