/*
 * Eager singleton that creates one FiveServiceImpl along with the class, so every caller of
 * getLaunchModuleService gets the same service object.
 */
package unnamed;

import com.noah.tool.launch.FiveServiceImpl;

/** The app's module services. */
public class RouterServices {

    private static final RouterServices INSTANCE = new RouterServices();
    private final FiveServiceImpl launchModuleService = new FiveServiceImpl();

    public static RouterServices getInstance() {
        return INSTANCE;
    }

    public FiveServiceImpl getLaunchModuleService() {
        return launchModuleService;
    }
}
