/*
 * Holds the state of one media watch: the resolver, the keywords, a last time and the found-file
 * callback. It owns a FileChangeObserver whose Handler is on the main looper. The constructor
 * makes this object that observer's listener, so its callbacks arrive here on the main thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Watches a media store table for a new file whose name holds one of the keywords. */
public class MediaWatcher implements FileChangeObserver.FileChangeCallback {

    public ContentResolver contentResolver;
    public final List<String> keywords = new ArrayList<>();
    public long lastTime;
    /** Told the name of each new file found. */
    public OnResultCallback onFileFound;
    public final FileChangeObserver observer = new FileChangeObserver(new Handler(Looper.getMainLooper()));

    public MediaWatcher() {
        observer.listener = this;
    }
}
