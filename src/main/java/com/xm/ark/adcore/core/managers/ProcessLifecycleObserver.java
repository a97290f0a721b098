/*
 * Copies the app's foreground state into the watcher's flag on START and STOP, then forwards it to
 * the ad cache monitor. Every other lifecycle event forwards the current flag unchanged, so the
 * monitor can hear the same state more than once. Nothing is forwarded until AdLayer.init()
 * creates the monitor.
 */
package com.xm.ark.adcore.core.managers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.core.AdLayer;

import unnamed.ProcessLifecycleWatcher;

/** Tells the watcher, and the ad cache monitor, when the app comes to the foreground and leaves it. */
public class ProcessLifecycleObserver implements LifecycleEventObserver {

    private final ProcessLifecycleWatcher watcher;

    public ProcessLifecycleObserver(ProcessLifecycleWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            watcher.foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            watcher.foreground = false;
        }
        // The monitor is static and only exists after AdLayer.init(), so events before that reach
        // the watcher alone.
        if (AdLayer.cacheMonitor != null) {
            AdLayer.cacheMonitor.onStateChanged(watcher.foreground);
        }
    }
}
