// Stand-in for androidx.viewbinding (served only as an Android archive): the binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
