package unnamed;

/**
 * Holds a package-private static flag, handled, read through isHandled. It starts false.
 */
public class LaunchState {

    static boolean handled;

    public static boolean isHandled() {
        return handled;
    }
}
