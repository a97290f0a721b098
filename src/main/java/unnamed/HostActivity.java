/*
 * An Activity that, once created, posts JavaGreetingTask to the main handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The screen JavaGreetingTask runs for, once it is up. */
public class HostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted rather than run inline, so the task runs on the main thread after onCreate
        // returns.
        MainHandler.post(new JavaGreetingTask(this));
    }
}
