/*
 * Click handler for SortDialog. It reads which of the name, size and date rows is selected, passes
 * the matching SortType to the dialog's sortListener and dismisses the dialog. With no row
 * selected, it shows a short toast and leaves the dialog open. Both paths report the click to
 * Sensors Data.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.noah.filemanager.R;
import com.noah.filemanager.bean.SortType;
import com.noah.filemanager.dialog.SortDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SortDialogClickListener implements View.OnClickListener {
    public final SortDialog dialog;

    public SortDialogClickListener(SortDialog sortDialog) {
        this.dialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        // Selection is read from each view's selected state, so rows must be marked through
        // setSelected for this check to see them.
        if (!dialog.findViewById(R.id.ll_sort_name).isSelected()
                && !dialog.findViewById(R.id.ll_sort_size).isSelected()
                && !dialog.findViewById(R.id.ll_sort_date).isSelected()) {
            ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SortType type = null;
            // If several rows are selected, the first match in name, size, date order wins. The
            // outer check ensures one branch matches, so type is never null here.
            if (dialog.findViewById(R.id.ll_sort_name).isSelected()) {
                type = SortType.Name;
            } else if (dialog.findViewById(R.id.ll_sort_size).isSelected()) {
                type = SortType.Size;
            } else if (dialog.findViewById(R.id.ll_sort_date).isSelected()) {
                type = SortType.Date;
            }
            // sortListener is optional; the dialog is dismissed even when none is set.
            OnResultCallback sortListener = dialog.sortListener;
            if (sortListener != null) {
                sortListener.invoke(type);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
