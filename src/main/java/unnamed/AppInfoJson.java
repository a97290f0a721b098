/*
 * Builds a JSON object with the app's package name, version name and code, label and channel,
 * taken from the package manager.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's identity as the server takes it. */
public class AppInfoJson {

    public static JSONObject fromApplication(Application application) {
        JSONObject json = new JSONObject();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            json.put("packageName", info.packageName);
            json.put("versionName", info.versionName);
            // getLongVersionCode combines versionCode and versionCodeMajor into one long.
            json.put("versionCode", info.getLongVersionCode());
            json.put("appName", application.getApplicationInfo().loadLabel(application.getPackageManager()));
            json.put("channel", ChannelUtils.getChannel(application));
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            // The app's own package is always installed, so a lookup failure here is unexpected.
            // Both kinds of failure become an unchecked IllegalStateException instead of a partly
            // filled object.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
