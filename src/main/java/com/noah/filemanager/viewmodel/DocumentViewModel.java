/*
 * scan walks every file under a root once and adds each file's length to exactly one size bucket.
 * It also collects the files whose extension is in DOCUMENTS, then publishes their count as title
 * and the list as files. The size fields are reset at the start of each scan, so they hold only
 * the last scan's totals. The space getters query the last scanned root each time, so scan must
 * run before them.
 */
package com.noah.filemanager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PathProvider;

/** Scans a storage: its documents, and the room its caches, videos, images, audio and the rest take. */
public class DocumentViewModel {

    private static final List<String> DOCUMENTS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    public final MutableLiveData<List<File>> files = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public long cacheSize;
    public long videoSize;
    public long imageSize;
    public long audioSize;
    public long otherSize;
    private File root;

    public void scan(File root) {
        this.root = root;
        cacheSize = videoSize = imageSize = audioSize = otherSize = 0;
        List<File> documents = new ArrayList<>();
        for (File file : PathProvider.allFiles(root)) {
            String type = PathProvider.mimeType(file);
            long size = file.length();
            // Checked first, so a video inside a cache folder counts as cache, not video.
            if (file.getPath().contains("/cache/")) {
                cacheSize += size;
            } else if (type.startsWith("video/")) {
                videoSize += size;
            } else if (type.startsWith("image/")) {
                imageSize += size;
            } else if (type.startsWith("audio/")) {
                audioSize += size;
            } else {
                otherSize += size;
            }
            // This test is separate from the buckets, so a pdf adds to otherSize and is also
            // listed as a document.
            if (DOCUMENTS.contains(PathProvider.extension(file))) {
                documents.add(file);
            }
        }
        // title is set before files, so observers of files already see the new title.
        title.setValue(String.valueOf(documents.size()));
        files.setValue(documents);
    }

    public long getTotalSize() {
        return root.getTotalSpace();
    }

    public long getUsedSize() {
        return root.getTotalSpace() - root.getFreeSpace();
    }

    public long getFreeSize() {
        return root.getFreeSpace();
    }
}
