/*
 * A singleton that stores the context and host given to attach, and falls back to a system
 * property when the host is null.
 */
package unnamed;

import android.content.Context;

/** Where the start's requests go: the host given at attach, else the {@code cleaner.server} setting. */
public class LaunchNetController {

    private static final LaunchNetController INSTANCE = new LaunchNetController();

    public Context context;
    public String host;

    public static LaunchNetController getInstance() {
        return INSTANCE;
    }

    public void attach(Context context, String host) {
        this.context = context;
        // A null host falls back to the cleaner.server system property, and to the built-in
        // default when that is unset too.
        this.host = host != null ? host : System.getProperty("cleaner.server", "http://127.0.0.1:8080");
    }
}
