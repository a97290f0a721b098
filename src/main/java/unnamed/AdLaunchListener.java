/*
 * A single-element enum, so there is exactly one instance.
 */
package unnamed;

/** The ad SDK's launch listener of this app. */
public enum AdLaunchListener {
    INSTANCE
}
