/*
 * The single enum constant is the task; running it kills the current process by its own pid.
 */
package unnamed;

import android.os.Process;

/** The last step of a logout: the app's process ends, so the next start asks for the privacy policy again. */
public enum LogoutTaskHolder implements Runnable {
    INSTANCE;

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
