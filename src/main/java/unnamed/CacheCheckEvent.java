/*
 * An event object carrying one boolean, enabled, fixed at construction.
 */
package unnamed;

public class CacheCheckEvent {

    public final boolean enabled;

    public CacheCheckEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
