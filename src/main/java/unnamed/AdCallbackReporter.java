/*
 * Lazily makes one process-wide Volley queue from the application context. report fires a GET at
 * an ad callback address and ignores the answer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/** Calls an ad's callback addresses; holds the ad layer's request queue. */
public class AdCallbackReporter {

    private static AdCallbackReporter instance;

    public final RequestQueue queue;

    private AdCallbackReporter(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized AdCallbackReporter getInstance(Context context) {
        // Because getInstance is synchronized, two threads cannot create two queues. The first
        // caller's context is the one used.
        if (instance == null) {
            instance = new AdCallbackReporter(context);
        }
        return instance;
    }

    public void report(String url) {
        // Null or empty addresses are skipped, so callers can pass along a missing one.
        if (!TextUtils.isEmpty(url)) {
            // With a null error listener, a failed callback request is dropped without notice.
            queue.add(new StringRequest(url, response -> { }, null));
        }
    }
}
