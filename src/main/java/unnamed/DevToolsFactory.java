/*
 * Builds a new DebugPanel on every call.
 */
package unnamed;

import android.app.Application;

public class DevToolsFactory {

    public static DebugPanel create(Application application) {
        return new DebugPanel();
    }
}
