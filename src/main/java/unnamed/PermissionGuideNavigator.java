/*
 * Marks the guide as shown before opening the chooser, so the flag is set even if starting the
 * activity throws.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;

/** Leads to the system's live-wallpaper chooser, once. */
public class PermissionGuideNavigator {

    public static void navigate(Activity activity, String source) {
        PrefsHelper.setGuideShown();
        activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
    }
}
