// Stand-in for androidx.core.widget.NestedScrollView (served only as an Android archive): a vertical scroll view.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView here; androidx's extends FrameLayout.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
