/*
 * Runnable that sets the held FrameLayout to VISIBLE when run; like any Android view change, it
 * must run on the thread that owns the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public final class ShowViewRunnable implements Runnable {
    public final FrameLayout frameLayout;

    @Override
    public final void run() {
        this.frameLayout.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ShowViewRunnable(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
