/*
 * Builds its list once in onCreate. It walks every file under PathProvider.root(), orders them by
 * last-modified time descending, and keeps those changed within seven days of now. It then shows
 * their names through a NameAdapter whose clicks go to RecentFileClickListener.
 */
package com.noah.filemanager.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.base.bean.clean.RecentFile;
import com.noah.filemanager.adapter.NameAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PathProvider;
import unnamed.RecentFileClickListener;

/** The files changed in the last week, newest first; a click opens one. */
public class RecentFilesActivity extends Activity {

    public final List<RecentFile> recentFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
        List<File> files = PathProvider.allFiles(PathProvider.root());
        // Comparing b before a gives descending order, and sorting before filtering leaves
        // recentFiles newest first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // The test is >=, so a file modified exactly seven days ago still passes.
            if (file.lastModified() >= since) {
                recentFiles.add(new RecentFile(file));
            }
        }
        NameAdapter<RecentFile> adapter = new NameAdapter<>(RecentFile::getFileName);
        adapter.setNewData(recentFiles);
        adapter.setOnItemClickListener(new RecentFileClickListener(this));
        adapter.showIn(this);
    }
}
