/*
 * Holds the vivoPushUpdateKey string constant for shared use.
 */
package unnamed;

public class PushConfig {

    public static final String vivoPushUpdateKey = "vivo_push_update";
}
