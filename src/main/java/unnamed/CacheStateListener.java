/*
 * A callback that takes one boolean, enabled, through onStateChanged.
 */
package unnamed;

public interface CacheStateListener {

    void onStateChanged(boolean enabled);
}
