/*
 * Hands a failed request to a Volley error listener as a Runnable that can be posted to another
 * thread. All inputs are captured in final fields, and run() logs the failure before notifying the
 * listener.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.okhttp.OkhttpNetRequest;

import okhttp3.Call;

import org.json.JSONObject;

public final class ErrorResponseRunnable implements Runnable {
    public final Call call;
    public final String url;
    public final JSONObject requestData;
    public final Exception exception;
    public final Response.ErrorListener errorListener;
    public final VolleyError volleyError;

    public ErrorResponseRunnable(Call call, String url, JSONObject requestData, Exception exception, Response.ErrorListener errorListener, VolleyError volleyError) {
        this.call = call;
        this.url = url;
        this.requestData = requestData;
        this.exception = exception;
        this.errorListener = errorListener;
        this.volleyError = volleyError;
    }

    @Override
    public final void run() {
        OkhttpNetRequest.logFailure(call, url, requestData, exception);
        // Logging runs first, so the failure is recorded even if the listener throws.
        errorListener.onErrorResponse(volleyError);
    }
}
