package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.bean.clean.RecentFile;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.noah.filemanager.activity.RecentFilesActivity;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.File;

public final class RecentFileClickListener implements BaseQuickAdapter.oO00Oo0O {

    public final RecentFilesActivity activity;

    @Override
    public final void ooO0O0Oo(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RecentFilesActivity recentFilesActivity = activity;
        int pageState = RecentFilesActivity.sPageState;
        Assertions.checkNotNull(recentFilesActivity, TextProvider.getText(""));
        RecentFile recentFile = recentFilesActivity.recentFiles.get(i);
        String fileType = recentFile.getFileType();
        if (Assertions.equal(fileType, TextProvider.getText(""))) {
            MimeTypesActivity.Companion.open(recentFilesActivity, TextProvider.getText(""), recentFile.getFolderName(), recentFile.getFolderPath());
        } else if (Assertions.equal(fileType, TextProvider.getText(""))) {
            AppUtils.gotoInstall(recentFilesActivity, new File(recentFile.getFilePath()));
        } else {
            FileOpener.openFile(recentFilesActivity, recentFile.getFilePath(), false, 0, false, 12);
        }
    }

    public RecentFileClickListener(RecentFilesActivity recentFilesActivity) {
        this.activity = recentFilesActivity;
    }
}
