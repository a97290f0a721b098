/*
 * Click listener that closes the held filter dialog and then reports the click to the Sensors Data
 * auto-tracking helper.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.noah.filemanager.dialog.FilterDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final FilterDialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        // Dismissal happens before tracking; a null dialog fails the null check, so neither step
        // runs.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FilterDialogClickListener(FilterDialog dialog) {
        this.dialog = dialog;
    }
}
