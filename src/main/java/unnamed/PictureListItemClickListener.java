/*
 * Handles BaseQuickAdapter load-more requests for SmartPictureListActivity by asking the
 * activity's loader to loadMore, passing a delay that depends on the activity's type.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.activity.SmartPictureListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListItemClickListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SmartPictureListActivity activity;

    public PictureListItemClickListener(SmartPictureListActivity smartPictureListActivity) {
        this.activity = smartPictureListActivity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // Intrinsics.areEqual is null-safe, so a null type falls to 2000; only PRIMARY_TYPE gives
        // 1000.
        int delay = Intrinsics.areEqual(activity.type, SmartPictureListActivity.PRIMARY_TYPE) ? 1000 : 2000;
        activity.getLoader().loadMore(delay);
    }
}
