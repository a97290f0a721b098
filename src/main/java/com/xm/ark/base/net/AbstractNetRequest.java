/*
 * Builder collects the URL, a JSON object or array body, and Volley-style callbacks, and build()
 * picks the sender by method. Only GET becomes a Volley request; every other method, including the
 * POST default, goes to OkhttpNetRequest. The fields are copied once from the builder and are
 * final, so a built request cannot change; request() sends it.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.okhttp.OkhttpNetRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/** A request to the server, made by {@link Builder}: GETs go through Volley, the rest through OkHttp. */
@SuppressWarnings("rawtypes")
public abstract class AbstractNetRequest {

    public final Context mContext;
    public final String mUrl;
    public final JSONObject mRequestData;
    public final JSONArray mRequestArray;
    public final Response.Listener mListener;
    public final Response.ErrorListener mErrorListener;

    protected AbstractNetRequest(Builder builder) {
        mContext = builder.context;
        mUrl = builder.url;
        mRequestData = builder.json;
        mRequestArray = builder.jsonArray;
        mListener = builder.success;
        mErrorListener = builder.fail;
    }

    public abstract void request();

    public static class Builder {
        final Context context;
        String url;
        JSONObject json;
        JSONArray jsonArray;
        Response.Listener success;
        Response.ErrorListener fail;
        /**
         * POST by default. PUT or DELETE also go to OkhttpNetRequest, which always sends a POST.
         */
        int method = Request.Method.POST;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder JsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            return this;
        }

        public Builder Success(Response.Listener success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public Builder Method(int method) {
            this.method = method;
            return this;
        }

        public AbstractNetRequest build() {
            // Method(Request.Method.GET) gives a GETNetRequest; any other value gives an
            // OkhttpNetRequest.
            return method == Request.Method.GET ? new GETNetRequest(this) : new OkhttpNetRequest(this);
        }
    }
}
