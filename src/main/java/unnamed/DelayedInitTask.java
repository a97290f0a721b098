/*
 * A Runnable that checks the process flag fixed at construction and, only in the main process,
 * starts the third-party SDKs with the stored Application.
 */
package unnamed;

import android.app.Application;

/** The main process starts the third-party SDKs late, off the start's critical path. */
public class DelayedInitTask implements Runnable {

    private final boolean isMainProcess;
    private final Application application;

    public DelayedInitTask(boolean isMainProcess, Application application) {
        this.isMainProcess = isMainProcess;
        this.application = application;
    }

    @Override
    public void run() {
        // In any other process, run() does nothing.
        if (isMainProcess) {
            ThirdPartySdks.init(application);
        }
    }
}
