/*
 * Both flags read the app's debuggable bit, so they always agree with each other.
 */
package unnamed;

/** Debug builds run against the test environment, with the developer tools. */
public class BuildFlags {

    public static boolean isTestEnv() {
        return ConfigChecker.isDebug();
    }

    public static boolean isDevToolsEnabled() {
        return ConfigChecker.isDebug();
    }
}
