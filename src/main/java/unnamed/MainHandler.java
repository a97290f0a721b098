/*
 * Thin wrappers that send work to the main thread through ThreadUtils, or build a main-looper
 * Handler, plus two view setters. applyStatusBarStyle changes only one bit of the decor view's
 * flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.xm.ark.base.utils.thread.ThreadUtils;

/** Main-thread posting and small view helpers. */
public class MainHandler {

    /**
     * The Handler runs its messages on the UI thread whatever thread builds it, because it is
     * bound to the context's main looper.
     */
    public static Handler create(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static void post(Runnable task) {
        ThreadUtils.runInUIThread(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils.runInUIThreadDelayed(task, delayMillis);
    }

    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Dark status-bar icons when {@code darkIcons}, light ones otherwise. */
    public static void applyStatusBarStyle(Activity activity, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; every other system UI flag already on
        // the decor view is kept.
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
