/*
 * Volley success listener for a GETNetRequest. It receives the response body as a String and
 * forwards it unchanged to the request's own mListener. When LogUtils reports logging as enabled,
 * it first prepares log text, including the request data. Otherwise that block is skipped and only
 * the forwarding runs.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.base.net.AbstractNetRequest;
import com.xm.ark.base.net.GETNetRequest;
import com.xm.ark.base.utils.log.LogUtils;

import org.json.JSONObject;

public final class GetResponseLogger implements Response.Listener {
    public final GETNetRequest request;
    public final String url;

    public GetResponseLogger(GETNetRequest request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public final void onResponse(Object response) {
        AbstractNetRequest request = this.request;
        // The cast assumes a string-body request; any other response type throws
        // ClassCastException before forwarding.
        String body = (String) response;
        if (LogUtils.isLogEnable()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            JSONObject mRequestData = request.mRequestData;
            // mRequestData can be null, so toString is only called when it is set.
            if (mRequestData != null) {
                mRequestData.toString();
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        Response.Listener mListener = request.mListener;
        // With a null mListener the body is dropped without error.
        if (mListener != null) {
            mListener.onResponse(body);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
