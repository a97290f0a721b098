package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService GLOBAL_WORK = Executors.newCachedThreadPool();

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        UI_HANDLER.postDelayed(task, delayMillis);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        GLOBAL_WORK.execute(task);
    }
}
