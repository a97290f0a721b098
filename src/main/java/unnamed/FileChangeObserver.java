/*
 * Watches a content URI for changes and, when one arrives, queries it through the listener's
 * content resolver to read an entry's name and time. If the lowercased name contains one of the
 * watcher's keywords and the time is newer than the watcher's lastTime, it stores that time and
 * posts a found-file runnable on the UI thread, so each newer match is reported once. The listener
 * must be set and must be a MediaWatcher, or nothing happens or the cast throws.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 监听文件变化
 */
public class FileChangeObserver extends ContentObserver {
    public FileChangeCallback listener;

    public FileChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        FileChangeCallback callback = listener;
        if (callback != null && uri != null) {
            // The cast is not checked; any other callback type throws ClassCastException here,
            // outside the try.
            MediaWatcher watcher = (MediaWatcher) callback;
            String path = uri.getPath();
            String name = "";
            String lowerPath;
            if (path != null) {
                lowerPath = uri.getPath().toLowerCase();
            } else {
                lowerPath = "";
            }
            lowerPath.contains(StringDecoder.decode(""));
            String sortOrder = StringDecoder.decode("") + StringDecoder.decode("");
            Cursor cursor = null;
            try {
                cursor = watcher.contentResolver.query(uri, null, null, null, sortOrder);
                // Only the first row is read; a null cursor makes this throw NullPointerException,
                // which the Exception handler swallows.
                cursor.moveToFirst();
                long time = 0L;
                // When the path lacks the marker, name stays empty and time stays 0, so the
                // newer-than check fails whenever lastTime is zero or more.
                if (lowerPath.contains(StringDecoder.decode(""))) {
                    int nameIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (nameIndex > -1) {
                        name = cursor.getString(nameIndex).toLowerCase();
                    }
                    int timeIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (timeIndex > -1) {
                        time = cursor.getLong(timeIndex);
                    }
                }
                // 名称匹配且比上次记录更新时通知一次
                for (String keyword : watcher.keywords) {
                    // Example: with lastTime 100, a row time of 150 and a matching name posts once
                    // and sets lastTime to 150; a later change with time 150 is ignored.
                    if (name.contains(keyword) && time > watcher.lastTime) {
                        watcher.lastTime = time;
                        ThreadUtils.runInUIThread(new FileFoundRunnable(watcher, name));
                        break;
                    }
                }
            } catch (Exception e) {
                // 查询失败时忽略
            } catch (Throwable t) {
                // Throwables that are not Exceptions close the cursor here and are rethrown;
                // Exception paths fall through to the close below.
                if (cursor != null) {
                    cursor.close();
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw t;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public interface FileChangeCallback {
    }

}
