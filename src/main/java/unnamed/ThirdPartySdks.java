/*
 * Sets LaunchState.handled and logs the application's package name under the "ThirdPartySdks" tag.
 */
package unnamed;

import android.app.Application;

/** The third-party SDKs' start, once per process. */
public class ThirdPartySdks {

    public static void init(Application application) {
        LaunchState.handled = true;
        LaunchLogger.log("ThirdPartySdks", application.getPackageName());
    }
}
