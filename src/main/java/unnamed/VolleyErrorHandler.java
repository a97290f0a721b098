/*
 * Volley error listener that logs a failed request as an error under the host's tag, including the
 * host's position id and the error's stack trace.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorHandler implements Response.ErrorListener {
    public final RequestHost host;

    public VolleyErrorHandler(RequestHost host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        Log.e(host.AD_LOG_TAG, host.positionId + " notice failed", error);
    }
}
