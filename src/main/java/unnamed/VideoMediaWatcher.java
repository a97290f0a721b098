package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Watches the media store's videos. */
public class VideoMediaWatcher {

    public ContentResolver contentResolver;
    public final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
    };
}
