/*
 * Sends each click to LaunchLogger under the tag "click", so "home" is logged as "click: home".
 */
package unnamed;

/** Logs what the user clicked. */
public class ClickLogger {

    public static void log(String click) {
        LaunchLogger.log("click", click);
    }
}
