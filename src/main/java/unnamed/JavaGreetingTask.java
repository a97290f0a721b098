/*
 * Runnable whose constructor discards the given activity and whose run prints a line only when the
 * current millisecond time is below the SDK level.
 */
package unnamed;

import android.os.Build;

public class JavaGreetingTask implements Runnable {
    public JavaGreetingTask(HostActivity hostActivity) {
    }

    @Override
    public void run() {

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(("i am a java"));
        }




    }
}
