/*
 * Sends every request as an HTTP POST with a JSON body through one shared OkHttpClient, whatever
 * method the builder held. OkHttp calls back on its own thread, so both outcomes are posted to the
 * main thread. A success parses the body as a JSON object for the listener. A network error, a
 * non-2xx status or a body that does not parse all go through ErrorResponseRunnable, with a
 * VolleyError wrapping the cause.
 */
package com.xm.ark.base.net.okhttp;

import android.util.Log;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.AbstractNetRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ErrorResponseRunnable;

/** A POST of the request's JSON through OkHttp; the JSON answer or the error comes back on the main thread. */
public class OkhttpNetRequest extends AbstractNetRequest {

    /**
     * One client is shared by all requests, so OkHttp pools its connections and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public OkhttpNetRequest(Builder builder) {
        super(builder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void request() {
        // The JSON object is used if present, otherwise the array; with neither, the body is empty
        // text.
        Object body = mRequestData != null ? mRequestData : mRequestArray;
        Request request = new Request.Builder().url(mUrl)
                .post(RequestBody.create(JSON, body != null ? body.toString() : "")).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response body on every path, including failures.
                try (ResponseBody answer = response.body()) {
                    String text = answer.string();
                    if (!response.isSuccessful()) {
                        // A 404 with body text "x" becomes the IOException "404 x" and is handled
                        // like a network failure.
                        throw new IOException(response.code() + " " + text);
                    }
                    // Only a JSON object passes; an array answer throws and goes to fail().
                    JSONObject json = new JSONObject(text);
                    ThreadUtils.runInUIThread(() -> mListener.onResponse(json));
                } catch (Exception e) {
                    fail(call, e);
                }
            }
        });
    }

    private void fail(Call call, Exception e) {
        ThreadUtils.runInUIThread(new ErrorResponseRunnable(call, mUrl, mRequestData, e, mErrorListener, new VolleyError(e)));
    }

    /** Logs a failed call. */
    public static void logFailure(Call call, String url, JSONObject requestData, Exception e) {
        Log.e("OkhttpNetRequest", call.request().method() + " " + url + " " + requestData + " failed", e);
    }
}
