/*
 * Registers as a lifecycle observer for one cache listener. On ON_DESTROY it removes that listener
 * from the monitor, under the lock CacheFlusher also takes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

/** Takes a cache listener off the monitor when its owner is destroyed. */
public class CacheObserver implements LifecycleEventObserver {

    private final CacheListener listener;

    public CacheObserver(CacheListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            synchronized (AdCacheMonitor.class) {
                // This takes the same class lock that CacheFlusher holds while copying. That keeps
                // the removal from racing a flush's snapshot.
                AdCacheMonitor.observers.remove(listener);
            }
            // Unhooks itself, so one destroy triggers the removal only once.
            source.getLifecycle().removeObserver(this);
        }
    }
}
