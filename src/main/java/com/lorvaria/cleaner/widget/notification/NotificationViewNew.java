/*
 * RemoteViews for this app's package with a layout the caller picks. updateContent writes the
 * memory-use percentage into notify_memory. startRefresh queues refreshNotification(false) one
 * minute later on the main looper, and release cancels it. Each view has its own Runnable, so only
 * the view that queued a refresh can cancel it.
 */
package com.lorvaria.cleaner.widget.notification;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;

import unnamed.AppContextHolder;

/** The resident notification's content: the phone's memory use, refreshed each minute while shown. */
public class NotificationViewNew extends RemoteViews {

    static final long REFRESH_INTERVAL = 60_000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Runnable nextRefresh = () -> NewNotificationManager.getInstance().refreshNotification(false);

    public NotificationViewNew(int layoutId) {
        super(AppContextHolder.getApplication().getPackageName(), layoutId);
    }

    public void updateContent() {
        Context context = AppContextHolder.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Integer percent of memory in use. For example, totalMem 8000 and availMem 2000 give
        // 6000*100/8000 = 75. A zero total yields 0 instead of dividing by zero.
        long used = info.totalMem > 0 ? (info.totalMem - info.availMem) * 100 / info.totalMem : 0;
        setTextViewText(R.id.notify_memory, context.getString(R.string.notify_memory, (int) used));
    }

    /** Schedules the next refresh, replacing one already waiting. */
    public void startRefresh() {
        MAIN.removeCallbacks(nextRefresh);
        MAIN.postDelayed(nextRefresh, REFRESH_INTERVAL);
    }

    public void release() {
        MAIN.removeCallbacks(nextRefresh);
    }
}
