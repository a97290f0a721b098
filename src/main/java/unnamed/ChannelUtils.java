/*
 * Reads the CHANNEL entry from the app's manifest meta-data and returns it as a string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The install channel, from the manifest's {@code CHANNEL} meta-data; empty without one. */
public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so that case also ends in
            // an empty string.
            Object channel = info.metaData != null ? info.metaData.get("CHANNEL") : null;
            // toString covers values Android stores as numbers. A channel written as 1001 comes
            // back as "1001".
            return channel != null ? channel.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            // Treated the same as a missing channel.
            return "";
        }
    }
}
