/*
 * Singleton exposing the small notification icon's drawable id, for notifications to share.
 */
package unnamed;

import com.lorvaria.cleaner.R;

/** Resources the app's notifications share. */
public class AppResources {

    private static final AppResources INSTANCE = new AppResources();

    public final int smallIconId = R.drawable.ic_notify_small;

    public static AppResources getInstance() {
        return INSTANCE;
    }
}
