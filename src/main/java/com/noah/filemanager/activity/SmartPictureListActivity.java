/*
 * Collects every image under the root subfolder named by the type extra, then feeds them to a
 * NameAdapter twenty at a time. Loader owns the full picture list and a count of how many it has
 * handed out. onCreate fills that list, shows the adapter and loads the first page at once. Later
 * pages come through the adapter's load-more hook, a PictureListItemClickListener holding this
 * activity, which can reach the loader through getLoader.
 */
package com.noah.filemanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.noah.filemanager.adapter.NameAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.MainHandler;
import unnamed.PathProvider;
import unnamed.PictureListItemClickListener;

/** The pictures of the storage folder named by the intent's "type", a page at a time. */
public class SmartPictureListActivity extends Activity {

    public static final String PRIMARY_TYPE = Environment.DIRECTORY_DCIM;
    public String type;
    private Loader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        NameAdapter<File> adapter = new NameAdapter<>(File::getName);
        adapter.setOnLoadMoreListener(new PictureListItemClickListener(this));
        loader = new Loader(adapter);
        for (File file : PathProvider.allFiles(new File(PathProvider.root(), type))) {
            if (PathProvider.mimeType(file).startsWith("image/")) {
                loader.pictures.add(file);
            }
        }
        adapter.showIn(this);
        loader.loadMore(0);
    }

    public Loader getLoader() {
        return loader;
    }

    public static final class Loader {

        private final NameAdapter<File> adapter;
        final List<File> pictures = new ArrayList<>();
        private int loaded;

        Loader(NameAdapter<File> adapter) {
            this.adapter = adapter;
        }

        /** After {@code delayMillis}, adds the next 20 pictures, or ends the list when none are left. */
        public void loadMore(int delayMillis) {
            MainHandler.postDelayed(() -> {
                // With 45 pictures, successive calls add 0 to 20, 20 to 40 and 40 to 45. The next
                // call finds end == loaded == 45 and ends the list.
                int end = Math.min(loaded + 20, pictures.size());
                if (end == loaded) {
                    adapter.loadMoreEnd();
                    return;
                }
                List<File> page = pictures.subList(loaded, end);
                loaded = end;
                adapter.loadMoreComplete();
                adapter.addData(page);
            }, delayMillis);
        }
    }
}
