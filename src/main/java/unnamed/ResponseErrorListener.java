/*
 * Volley error listener whose only effects are a null check on its owner, which throws
 * NullPointerException if it is null, and two StringDecoder.decode calls whose results are
 * discarded.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class ResponseErrorListener implements Response.ErrorListener {

    public final RequestHost owner;

    public ResponseErrorListener(RequestHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The error itself is not passed on.
        Objects.requireNonNull(this.owner);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
