/*
 * Does one pass over the ad cache monitor's static lists. While holding the class lock, it
 * snapshots the observers, prunes removed entries and collects the live ones. It then releases the
 * lock and calls every collected listener. With nothing to call, it also stops the monitor's
 * timer.
 */
package unnamed;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A flush of the ad cache monitor: drops the entries removed, then has every listener check its cache;
 * with no listener left the monitor's timer stops.
 */
public class CacheFlusher {

    private final AdCacheMonitor monitor;

    public CacheFlusher(AdCacheMonitor monitor) {
        this.monitor = monitor;
    }

    public void flush() {
        List<CacheListener> listeners;
        synchronized (AdCacheMonitor.class) {
            // A copy is taken so that listeners run after the lock is released. Any change to the
            // monitor's lists during the callbacks then leaves this loop unaffected.
            listeners = new ArrayList<>(AdCacheMonitor.observers);
            Iterator<AdCacheMonitor.ObserverEntry> entries = AdCacheMonitor.entries.iterator();
            while (entries.hasNext()) {
                AdCacheMonitor.ObserverEntry entry = entries.next();
                if (entry.removed) {
                    // Entries flagged as removed are deleted here, during the flush, rather than
                    // at the time they are flagged.
                    entries.remove();
                } else {
                    // A listener present both as an observer and in a live entry is added twice,
                    // so it is called twice.
                    listeners.add(entry.listener);
                }
            }
        }
        if (listeners.isEmpty()) {
            // The timer stops when no listener remains. The loop below then simply runs over
            // nothing.
            monitor.stopTimer();
        }
        for (CacheListener listener : listeners) {
            listener.onCheckCache();
        }
    }
}
