/*
 * Starts the stored action with the URI "package:" plus this app's package name, which settings
 * pages use to open this app's entry. An action that no activity handles throws
 * ActivityNotFoundException when run.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's page of the given settings action, for permissions granted there rather than in a dialog. */
public class PermissionRunnable implements Runnable {

    private final Activity activity;
    private final String action;

    public PermissionRunnable(Activity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(action, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
