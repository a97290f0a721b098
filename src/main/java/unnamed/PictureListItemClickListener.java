package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.activity.SmartPictureListActivity;

public final class PictureListItemClickListener implements BaseQuickAdapter.o0ooo0 {
    public final SmartPictureListActivity activity;

    public PictureListItemClickListener(SmartPictureListActivity smartPictureListActivity) {
        this.activity = smartPictureListActivity;
    }

    @Override
    public final void ooOo0o0o() {
        SmartPictureListActivity activity = this.activity;
        SmartPictureListActivity.Companion companion = SmartPictureListActivity.COMPANION;
        int delay = ObjectChecks.areEqual(activity.type, SmartPictureListActivity.PRIMARY_TYPE) ? 1000 : 2000;
        activity.getLoader().loadMore(delay);
    }
}
