/*
 * Runs a one-minute countdown whose display ticks queue a cache flush on the global work thread,
 * and decides when that countdown may run. Listeners registered before initialized is set become
 * ObserverEntry records that drop their references when their LifecycleOwner is destroyed. Later
 * registrations set registrationPending, must pass the frequency-control switch, and then post a
 * CacheCheckEvent. checkStartEvent runs on the main thread and starts the timer only when both
 * flags are set; a disabled event or state change cancels it.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfigProvider;
import unnamed.AdTimer;
import unnamed.CacheCheckEvent;
import unnamed.CacheFlusher;
import unnamed.CacheListener;
import unnamed.CacheObserver;
import unnamed.CacheStateListener;
import unnamed.EventBusHelper;
import unnamed.FlushTask;
import unnamed.FrequencyChangeListener;
import unnamed.TextBuilder;
import unnamed.TextProvider;

public class AdCacheMonitor implements CacheStateListener, FrequencyChangeListener {

    /**
     * Holds listeners accepted after initialization while frequency control is on; it is separate
     * from entries, which holds listeners registered before initialization.
     */
    public static final List<CacheListener> observers = new ArrayList<>();

    public static volatile boolean initialized = false;        // 是否已初始化
    public static volatile boolean registrationPending = false; // 是否收到过注册请求

    /**
     * Pre-initialization registrations; entries are only flagged as removed and never taken out,
     * and every access to this list in the class holds the AdCacheMonitor.class lock.
     */
    public static List<ObserverEntry> entries = new ArrayList<>();

    public final CacheFlusher cacheFlusher = new CacheFlusher(this);

    private static final long TOTAL_MILLIS = 60 * 1000L;
    /**
     * These are passed to AdTimer as its total length and tick interval, 60000 ms and 1000 ms.
     */
    private static final long INTERVAL_MILLIS = 1000L;

    public final AdTimer countDownTimer =
            new AdTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
                @Override
                public void onDisplayTick(int currentTick) {
                    TextBuilder.start("")
                            .append(TextProvider.getText(""))
                            .append(currentTick == Integer.MAX_VALUE ? (Object) TextProvider.getText("") : (Object) currentTick)
                            .append(TextProvider.getText(""))
                            .append(Thread.currentThread().getName())
                            .toString();
                    ThreadUtils.runInGlobalWorkThread(new FlushTask(cacheFlusher));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    TextProvider.getText("");
                    TextProvider.getText("");
                    // Whole seconds left, rounded down: 59500 ms gives 59.
                    long remainingSeconds = millisUntilFinished / 1000;
                    TextProvider.getText("");
                }

            };

    /**
     * 将一个缓存监听者注册到观察者列表中。
     *
     * @param owner 生命周期的所有者，它将被观察以追踪生命周期的变化。
     * @param listener 缓存状态的监听器。
     */
    public static void register(@Nullable LifecycleOwner owner,@NonNull CacheListener listener) {
        if (!initialized) {
            TextProvider.getText("");
            TextProvider.getText("");
            addObserverEntry(owner, listener);
            return;
        }
        // 初始化后再注册：记录请求，评估频控
        registrationPending = true;
        // A registration after initialization is dropped when cacheMonitorSwitch is not 1, but
        // registrationPending has already been set by then.
        boolean enabled = isFrequencyControlEnabled();
        if (!enabled) {
            return;
        }
        observers.add(listener);
        TextProvider.getText("");
        String message = TextProvider.getText("") + listener;
        if (owner != null) {
            // With an owner, a CacheObserver wraps the listener on that lifecycle; without one
            // nothing is attached and the listener simply stays in observers.
            owner.getLifecycle().addObserver(new CacheObserver(listener));
        } else {
            TextBuilder.start("")
                    .append(TextProvider.getText(""))
                    .append(listener)
                    .toString();
        }
        // The event reaches checkStartEvent on the main thread, which starts the timer if
        // initialized and registrationPending are both still true.
        postCheckEvent(true);
    }

    /**
     * 发送检查事件，由 checkStartEvent 在主线程处理。
     * 当 enabled=true 时：尝试启动计时器；当 enabled=false 时：取消计时器。
     */
    public static void postCheckEvent(boolean enabled) {
        EventBusHelper
                .getInstance()
                .post(new CacheCheckEvent(enabled));
    }

    /**
     * Records the listener in entries and, when an owner is given, ties the record to that owner's
     * lifecycle so it is cleared on ON_DESTROY.
     */
    public static void addObserverEntry(@Nullable LifecycleOwner owner,
                                         @NonNull CacheListener listener) {
        ObserverEntry entry = new ObserverEntry(owner, listener);
        synchronized (AdCacheMonitor.class) {
            entries.add(entry);
        }
        if (owner != null) {
            // Automatically remove when LifecycleOwner is destroyed
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LifecycleOwner sameOwner = owner;
                        CacheListener sameListener = listener;
                        // Mark the first matching entry as removed
                        synchronized (AdCacheMonitor.class) {
                            Iterator<ObserverEntry> iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                ObserverEntry e = iterator.next();
                                // Matching is by reference, and a cleared entry has null fields
                                // and cannot match again, so the same pair registered twice gets
                                // two lifecycle observers that clear the two entries one after the
                                // other.
                                if (e.owner == sameOwner && e.listener == sameListener) {
                                    e.removed = true;
                                    e.owner = null;
                                    e.listener = null;
                                    break;
                                }
                            }
                        }
                        // Remove this lifecycle observer itself
                        owner.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the global config and its adFrequencyConfig both exist and
     * cacheMonitorSwitch is 1; a missing config or sub-config gives false.
     */
    public static boolean isFrequencyControlEnabled() {
        GlobalConfigBean bean = AdConfigProvider.getGlobalConfig();
        if (bean != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = bean.adFrequencyConfig;
            if (adFrequencyConfig != null) {
                return adFrequencyConfig.cacheMonitorSwitch == 1;
            }
        }
        return false;
    }

    /**
     * An enabled event starts the timer only when both initialized and registrationPending are
     * true, while any disabled event cancels the timer regardless of those flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(CacheCheckEvent event) {
        if (event.enabled) {
            if (initialized && registrationPending) {
                countDownTimer.start();
            } else if (!initialized) {
                TextProvider.getText("");
                TextProvider.getText("");
            } else {
                TextProvider.getText("");
                TextProvider.getText("");
            }
        } else {
            stopTimer();
            TextProvider.getText("");
            TextProvider.getText("");
        }
    }

    public void stopTimer() {
        countDownTimer.cancel();
    }

    /**
     * Ignores state changes when skipCacheMonitor is 1; otherwise true starts a check if frequency
     * control is on, and false cancels the timer.
     */
    @Override
    public void onStateChanged(boolean enabled) {
        GlobalConfigBean bean = AdConfigProvider.getGlobalConfig();
        GlobalConfigBean.AdFrequencyConfig adFrequencyConfig;
        // 配置为 1 时忽略状态变化
        boolean skip = bean != null
                && (adFrequencyConfig = bean.adFrequencyConfig) != null
                && adFrequencyConfig.skipCacheMonitor == 1;
        TextBuilder.concat("", "", "");
        if (!skip) {
            if (enabled) {
                if (isFrequencyControlEnabled()) {
                    startCheck();
                } else {
                    TextProvider.getText("");
                    TextProvider.getText("");
                }
            } else {
                stopTimer();
            }
        }
    }

    public void startCheck() {
        if (isFrequencyControlEnabled()) {
            // Calls checkStartEvent directly on the caller's thread instead of posting through the
            // event bus, so the same initialized and registrationPending checks still apply.
            checkStartEvent(new CacheCheckEvent(true));
        } else {
            TextProvider.getText("");
            TextProvider.getText("");
        }
    }

    public static final class ObserverEntry {
        /**
         * Set, with owner and listener cleared, when the owner is destroyed; the entry itself
         * stays in the list.
         */
        public boolean removed;
        public LifecycleOwner owner;
        public CacheListener listener;

        public ObserverEntry(LifecycleOwner owner, CacheListener listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }
}
