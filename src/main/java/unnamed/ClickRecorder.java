/*
 * ClickSession keeps the last recorder. The recorder holds only the listener reference.
 */
package unnamed;

import android.view.View;

/** An ad click: the listener that took it. */
public class ClickRecorder {

    public final View.OnClickListener listener;

    public ClickRecorder(View.OnClickListener listener) {
        this.listener = listener;
    }
}
