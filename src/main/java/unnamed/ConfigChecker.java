/*
 * Reads the debuggable flag from the running app's ApplicationInfo, so CommonApp's instance must
 * exist before this is called.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.lorvaria.base.CommonApp;

public class ConfigChecker {

    /** Whether this is a debuggable build. */
    public static boolean isDebug() {
        return (CommonApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
