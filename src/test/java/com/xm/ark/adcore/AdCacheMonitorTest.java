/*
 * Tests AdCacheMonitor's registrations and its one-minute timer. Owner is a hand-driven lifecycle
 * that records observers and sends events, and a semaphore released by the listener counts the
 * cache checks that ran. Before init, registrations go into entries and are marked removed on
 * destroy. After init, registering depends on cacheMonitorSwitch in the global config, and the
 * timer follows the app state unless skipCacheMonitor is set.
 */
package com.xm.ark.adcore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfigProvider;
import unnamed.CacheListener;

@RunWith(RobolectricTestRunner.class)
public class AdCacheMonitorTest {

    /**
     * Starts at zero permits, and each cache check releases one.
     */
    private final Semaphore checks = new Semaphore(0);
    private final CacheListener listener = checks::release;
    private final Owner owner = new Owner();

    @Test
    public void beforeInitARegistrationIsKeptUntilItsOwnerIsDestroyed() {
        // Forces the path taken before init and empties entries, so index 0 is this registration.
        AdCacheMonitor.initialized = false;
        AdCacheMonitor.entries.clear();
        AdCacheMonitor.register(owner, listener);
        owner.send(Lifecycle.Event.ON_DESTROY);
        assertTrue(AdCacheMonitor.entries.get(0).removed);
        // On destroy the monitor marks its entry removed and also takes its observer off the
        // owner.
        assertTrue(owner.observers.isEmpty());
    }

    @Test
    public void afterInitTheTimerFlushesEveryMinuteAndFollowsTheAppState() throws Exception {
        // the app's start (SceneAdSdk.init) has started the monitor
        AdConfigProvider.setGlobalConfig(config(0));
        AdCacheMonitor.register(owner, listener);
        assertTrue(AdCacheMonitor.observers.isEmpty());
        // With switch 0 the earlier registration was ignored. With 1 the listener is added exactly
        // once.
        AdConfigProvider.setGlobalConfig(config(1));
        AdCacheMonitor.register(owner, listener);
        assertEquals(List.of(listener), AdCacheMonitor.observers);
        assertTrue(flushedInAMinute());
        assertTrue(flushedInAMinute());

        // false stops the timer and true restarts it. Once skipCacheMonitor is 1, false no longer
        // stops it.
        AdLayer.cacheMonitor.onStateChanged(false);
        assertFalse(flushedInAMinute());
        AdLayer.cacheMonitor.onStateChanged(true);
        assertTrue(flushedInAMinute());
        AdConfigProvider.getGlobalConfig().adFrequencyConfig.skipCacheMonitor = 1;
        AdLayer.cacheMonitor.onStateChanged(false);
        assertTrue(flushedInAMinute());

        owner.send(Lifecycle.Event.ON_DESTROY);
        assertTrue(AdCacheMonitor.observers.isEmpty());
    }

    private boolean flushedInAMinute() throws InterruptedException {
        // Advances 60 s of main-looper time, then waits up to 2 s of real time for a permit,
        // allowing for a check that finishes off the test thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        return checks.tryAcquire(2, TimeUnit.SECONDS);
    }

    private static GlobalConfigBean config(int monitorSwitch) {
        GlobalConfigBean config = new GlobalConfigBean();
        config.adFrequencyConfig = new GlobalConfigBean.AdFrequencyConfig();
        config.adFrequencyConfig.cacheMonitorSwitch = monitorSwitch;
        return config;
    }

    /**
     * Owner is its own Lifecycle and always reports RESUMED, so registrations land straight in its
     * observers list.
     */
    private static class Owner extends Lifecycle implements LifecycleOwner {
        final List<LifecycleObserver> observers = new ArrayList<>();

        void send(Event event) {
            // Iterates over a copy because an observer may remove itself while handling the event,
            // as happens on destroy. Every observer is assumed to be a LifecycleEventObserver.
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                ((LifecycleEventObserver) observer).onStateChanged(this, event);
            }
        }

        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        public State getCurrentState() {
            return State.RESUMED;
        }

        public Lifecycle getLifecycle() {
            return this;
        }
    }
}
