/*
 * Volley error listener that turns a request error into a text message and passes it to
 * ICommonRequestListener.onFail; it holds the request URL and the listener given at construction.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;

public final class VolleyErrorForwarder implements Response.ErrorListener {
    public final String url;
    public final ICommonRequestListener listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ICommonRequestListener listener = this.listener;
        String defaultMessage = StringDecryptor.decrypt("");
        // A null error falls back to the default text; a non-null error whose getMessage is null
        // passes null on.
        String message = volleyError != null ? volleyError.getMessage() : defaultMessage;
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        // Throws NullPointerException if the forwarder was built with a null listener.
        listener.onFail(message);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public VolleyErrorForwarder(String url, ICommonRequestListener listener) {
        super();
        this.url = url;
        this.listener = listener;
    }
}
