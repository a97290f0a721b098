/*
 * Two static executors: a Handler on the main looper posts UI work now or after a delay, and a
 * cached thread pool runs background tasks.
 */
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's main thread and its global worker thread. */
public class ThreadUtils {

    private static final Handler UI = new Handler(Looper.getMainLooper());
    /**
     * The cached pool reuses idle threads and creates a new one when none is free. Its daemon
     * threads, all named global-work, do not keep the process's JVM alive.
     */
    private static final ExecutorService WORK = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "global-work");
        thread.setDaemon(true);
        return thread;
    });

    public static void runInUIThread(Runnable task) {
        UI.post(task);
    }

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        // The delay is counted on the main looper's uptime clock, and the task runs on the main
        // thread.
        UI.postDelayed(task, delayMillis);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        WORK.execute(task);
    }
}
