/*
 * Thin wrappers over ThreadUtils that post a Runnable to the UI thread, either at once or after
 * delayMillis milliseconds.
 */
package unnamed;

import com.xm.ark.base.utils.thread.ThreadUtils;

/** Start tasks on the main thread, now or later. */
public class TaskScheduler {

    public static void run(Runnable task) {
        ThreadUtils.runInUIThread(task);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        ThreadUtils.runInUIThreadDelayed(task, delayMillis);
    }
}
