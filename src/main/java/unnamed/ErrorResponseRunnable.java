package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.okhttp.OkhttpNetRequest;

import okhttp3.Call;

import org.json.JSONObject;

public final class ErrorResponseRunnable implements Runnable {
    public final Call call;
    public final String requestTag;
    public final JSONObject responseJson;
    public final Exception exception;
    public final Response.ErrorListener errorListener;
    public final VolleyError volleyError;

    public ErrorResponseRunnable(Call call, String requestTag, JSONObject responseJson, Exception exception, Response.ErrorListener errorListener, VolleyError volleyError) {
        this.call = call;
        this.requestTag = requestTag;
        this.responseJson = responseJson;
        this.exception = exception;
        this.errorListener = errorListener;
        this.volleyError = volleyError;
    }

    @Override
    public final void run() {
        Call call = this.call;
        String requestTag = this.requestTag;
        JSONObject responseJson = this.responseJson;
        Exception exception = this.exception;
        Response.ErrorListener errorListener = this.errorListener;
        VolleyError volleyError = this.volleyError;
        OkhttpNetRequest.access$000(call, requestTag, responseJson, exception);
        errorListener.onErrorResponse(volleyError);
    }
}
