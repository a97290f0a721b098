/*
 * Opens the tapped entry of the recent-files screen. The item is read from the activity's
 * recentFiles list by position, not from the adapter, so both must keep the same order. Its file
 * type is compared with two strings from TextProvider: the first match opens MimeTypesActivity for
 * the item's folder name and path, the second starts installing the file at its path, and any
 * other type goes to FileOpener.openFile.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.clean.RecentFile;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.noah.filemanager.activity.RecentFilesActivity;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecentFileClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final RecentFilesActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RecentFilesActivity recentFilesActivity = activity;
        Intrinsics.checkNotNull(recentFilesActivity, TextProvider.getText(""));
        RecentFile recentFile = recentFilesActivity.recentFiles.get(position);
        String fileType = recentFile.getFileType();
        if (Intrinsics.areEqual(fileType, TextProvider.getText(""))) {
            MimeTypesActivity.Companion.open(recentFilesActivity, TextProvider.getText(""), recentFile.getFolderName(), recentFile.getFolderPath());
        } else if (Intrinsics.areEqual(fileType, TextProvider.getText(""))) {
            AppUtils.gotoInstall(recentFilesActivity, new File(recentFile.getFilePath()));
        } else {
            FileOpener.openFile(recentFilesActivity, recentFile.getFilePath(), false, 0, false, 12);
        }
    }

    public RecentFileClickListener(RecentFilesActivity recentFilesActivity) {
        this.activity = recentFilesActivity;
    }
}
