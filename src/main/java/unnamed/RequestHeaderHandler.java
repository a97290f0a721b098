/*
 * A single-constant enum whose constant is the shared instance.
 */
package unnamed;

/** The ad SDK's request-header handler of this app. */
public enum RequestHeaderHandler {
    INSTANCE
}
