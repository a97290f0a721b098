/*
 * Lists one folder's files whose MIME type begins with the requested prefix. Companion.open packs
 * the MIME type, folder name and path into the intent. onCreate reads them back to set the title,
 * filter the folder's files, sort them with FileNameComparator and show them through a
 * NameAdapter. Long clicks go to a MimeTypeClickListener holding this activity, and enterEditMode
 * sets the flag that EditController reports.
 */
package com.noah.filemanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.noah.filemanager.adapter.NameAdapter;
import com.zp.z_file.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileNameComparator;
import unnamed.MimeTypeClickListener;
import unnamed.PathProvider;

/** The files of a folder whose MIME type starts with the one asked for, by name; a long click starts picking. */
public class MimeTypesActivity extends Activity {

    public static final class Companion {

        /**
         * All three extras are needed: onCreate builds a File from folder_path and calls
         * startsWith with mime_type, with no null checks.
         */
        public static void open(Context context, String mimeType, String folderName, String folderPath) {
            context.startActivity(new Intent(context, MimeTypesActivity.class).putExtra("mime_type", mimeType)
                    .putExtra("folder_name", folderName).putExtra("folder_path", folderPath));
        }
    }

    /** Whether files are being picked. */
    public static final class EditController {

        private boolean editing;

        public boolean isEditing() {
            return editing;
        }
    }

    private final EditController editController = new EditController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("folder_name"));
        List<ZFileBean> beans = new ArrayList<>();
        for (File file : PathProvider.allFiles(new File(getIntent().getStringExtra("folder_path")))) {
            // This is a prefix match, so image/ accepts both image/png and image/jpeg. The extra
            // is read again for every file.
            if (PathProvider.mimeType(file).startsWith(getIntent().getStringExtra("mime_type"))) {
                beans.add(new ZFileBean(file.getName(), file.getPath()));
            }
        }
        beans.sort(FileNameComparator.INSTANCE);
        NameAdapter<ZFileBean> adapter = new NameAdapter<>(ZFileBean::getFileName);
        adapter.setNewData(beans);
        adapter.setOnItemLongClickListener(new MimeTypeClickListener(this));
        adapter.showIn(this);
    }

    public EditController getEditController() {
        return editController;
    }

    public void enterEditMode() {
        // Nothing in this class sets editing back to false, so once entered, edit mode lasts for
        // the life of the activity.
        editController.editing = true;
    }
}
