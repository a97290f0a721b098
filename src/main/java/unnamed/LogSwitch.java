/*
 * Holds a public logging flag, set from ConfigChecker.isDebug() when the class loads.
 */
package unnamed;

public class LogSwitch {

    public static boolean enabled = ConfigChecker.isDebug();
}
