/*
 * CacheFlusher calls onCheckCache outside the monitor's lock, once for each time the listener
 * appears in a flush.
 */
package unnamed;

/** Checks its ad cache each time the ad cache monitor flushes. */
public interface CacheListener {

    void onCheckCache();
}
