/*
 * Handles long presses on the adapter's items for MimeTypesActivity. A long press outside edit
 * mode switches the activity into edit mode.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.activity.MimeTypesActivity;

public final class MimeTypeClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final MimeTypesActivity activity;

    public MimeTypeClickListener(MimeTypesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // 长按时若未处于编辑模式则进入编辑模式并消费事件
        if (!activity.getEditController().isEditing()) {
            activity.enterEditMode();
            return true;
        }
        return false;
    }
}
