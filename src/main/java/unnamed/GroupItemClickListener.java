/*
 * Handles a click on one junk group row of the scan result view. It flips the group's checked and
 * all-checked flags, redraws the list, refreshes the view's overall checked state and then reports
 * the click to Sensors analytics.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkScanFinishView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.starbaba.base_clean.newclean.bean.OneLevelGarbageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemClickListener implements View.OnClickListener {
    public final OneLevelGarbageInfo groupItem;
    public final NewJunkScanFinishView scanFinishView;

    public GroupItemClickListener(OneLevelGarbageInfo oneLevelGarbageInfo, NewJunkScanFinishView newJunkScanFinishView) {
        this.groupItem = oneLevelGarbageInfo;
        this.scanFinishView = newJunkScanFinishView;
    }

    @Override
    public final void onClick(View view) {
        OneLevelGarbageInfo oneLevelGarbageInfo = this.groupItem;
        NewJunkScanFinishView newJunkScanFinishView = this.scanFinishView;
        // A null group or view fails these Kotlin checks before any state is changed.
        Intrinsics.checkNotNullParameter(oneLevelGarbageInfo, "$groupItem");
        Intrinsics.checkNotNullParameter(newJunkScanFinishView, "this$0");
        oneLevelGarbageInfo.setChecked(!oneLevelGarbageInfo.isChecked());
        // Each flag is inverted on its own, so if the two flags differ before the click they still
        // differ after it.
        oneLevelGarbageInfo.setAllChecked(!oneLevelGarbageInfo.isAllChecked());
        // The view may have no adapter yet; then the list is not redrawn, but the checked state is
        // still refreshed.
        RecyclerView.Adapter adapter = NewJunkScanFinishView.getAdapter(newJunkScanFinishView);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        newJunkScanFinishView.refreshCheckedState();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
