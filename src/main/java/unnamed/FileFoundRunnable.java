/*
 * A Runnable that passes a found file's name to the watcher's onFileFound callback, if one is set.
 */
package unnamed;

/** Tells the watcher's owner of the file found. */
public class FileFoundRunnable implements Runnable {

    private final MediaWatcher watcher;
    private final String name;

    public FileFoundRunnable(MediaWatcher watcher, String name) {
        this.watcher = watcher;
        this.name = name;
    }

    @Override
    public void run() {
        // The callback is optional. With none set, the name is dropped.
        if (watcher.onFileFound != null) {
            watcher.onFileFound.invoke(name);
        }
    }
}
