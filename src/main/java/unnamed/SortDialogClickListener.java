package unnamed;

import android.view.View;
import android.widget.LinearLayout;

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
        SortDialog dialog = this.dialog;
        int defaultMode = SortDialog.DEFAULT_MODE;
        int ll_sort_name = R.id.ll_sort_name;
        if (!((LinearLayout) dialog.findViewById(ll_sort_name)).isSelected()
                && !((LinearLayout) dialog.findViewById(R.id.ll_sort_size)).isSelected()
                && !((LinearLayout) dialog.findViewById(R.id.ll_sort_date)).isSelected()) {
            ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SortType type = null;
            if (((LinearLayout) dialog.findViewById(ll_sort_name)).isSelected()) {
                type = SortType.Name;
            } else if (((LinearLayout) dialog.findViewById(R.id.ll_sort_size)).isSelected()) {
                type = SortType.Size;
            } else if (((LinearLayout) dialog.findViewById(R.id.ll_sort_date)).isSelected()) {
                type = SortType.Date;
            }
            ParamCallback sortListener = dialog.sortListener;
            if (sortListener != null) {
                sortListener.invoke(type);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
