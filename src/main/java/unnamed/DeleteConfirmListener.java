/*
 * Runs when the delete dialog is confirmed. It deletes each checked file from the adapter, drops
 * deleted files from its list, clears the selection, refreshes the view and shows the size given
 * at construction as a toast.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.weixin.adapter.ImageFileAdapter;
import com.lorvaria.cleaner.view.dialog.WeChatDeleteDialog;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.io.File;

/** On confirm, deletes the adapter's checked files and tells how much was freed. */
public class DeleteConfirmListener implements WeChatDeleteDialog.DeleteListener {

    private final ImageFileAdapter adapter;
    private final long size;

    public DeleteConfirmListener(ImageFileAdapter adapter, long size) {
        this.adapter = adapter;
        this.size = size;
    }

    @Override
    public void onDelete() {
        for (File file : adapter.checked) {
            // A file leaves the list only if File.delete succeeded, so a file that failed to
            // delete stays listed.
            if (file.delete()) {
                adapter.files.remove(file);
            }
        }
        // The selection is cleared after the loop. Removing from checked inside the for-each would
        // throw ConcurrentModificationException.
        adapter.checked.clear();
        adapter.notifyDataSetChanged();
        // The toast shows the size passed in at construction, formatted by FileSizeFormatter.
        ToastUtils.showSingleToast(adapter.context, FileSizeFormatter.format(size), false);
    }
}
