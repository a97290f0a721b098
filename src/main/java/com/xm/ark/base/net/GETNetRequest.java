/*
 * Sends the request as a Volley GET on the queue held by AdCallbackReporter, ignoring any JSON
 * body. Errors go straight to the error listener, while the success text passes through
 * GetResponseLogger first.
 */
package com.xm.ark.base.net;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import unnamed.AdCallbackReporter;
import unnamed.GetResponseLogger;

/** A GET through Volley: the answer's text reaches the listener through {@link GetResponseLogger}. */
public class GETNetRequest extends AbstractNetRequest {

    GETNetRequest(Builder builder) {
        super(builder);
    }

    @Override
    public void request() {
        AdCallbackReporter.getInstance(mContext).queue.add(
                new StringRequest(Request.Method.GET, mUrl, new GetResponseLogger(this, mUrl), mErrorListener));
    }
}
