package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.activity.MimeTypesActivity;

public final class MimeTypeClickListener implements BaseQuickAdapter.o0O000O {
    public final MimeTypesActivity activity;

    public MimeTypeClickListener(MimeTypesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean ooO0O0Oo(BaseQuickAdapter adapter, View view, int position) {
        MimeTypesActivity mimeTypesActivity = activity;
        // 长按时若未处于编辑模式则进入编辑模式并消费事件
        if (!mimeTypesActivity.getEditController().isEditing()) {
            mimeTypesActivity.enterEditMode();
            return true;
        }
        return false;
    }
}
