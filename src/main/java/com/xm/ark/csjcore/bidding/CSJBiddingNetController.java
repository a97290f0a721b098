/*
 * Posts a bidding token to the server and turns the JSON answer into a protobuf BidResponse. The
 * request joins the shared Volley queue that AdCallbackReporter holds. Volley parses the body in
 * parseNetworkResponse, then hands the built message to BidResponseListener, or any failure to
 * VolleyErrorForwarder. Both of these wrap the caller's listener.
 */
package com.xm.ark.csjcore.bidding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingCustomBean.BidResponse;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import unnamed.AdCallbackReporter;
import unnamed.BidResponseListener;
import unnamed.VolleyErrorForwarder;

/** Server-to-server bidding: the server bids with the ad SDK's token and answers a BidResponse (JSON). */
public class CSJBiddingNetController extends BaseNetController {

    /**
     * Passed to getNewUrl to build the request address.
     */
    public static final String PATH = "bidding";

    public CSJBiddingNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "csj";
    }

    /** The listener gets the bid as a Resp, or the failure's message. */
    public void requestBidding(String token, ICommonRequestListener<CSJS2SBiddingBean.Resp> listener) {
        String url = getNewUrl(PATH);
        // Map.of throws NullPointerException on a null value, so a null token fails here before
        // any request is queued.
        String body = new JSONObject(Map.of("token", token)).toString();
        // getInstance creates the shared queue on first use, so this works even when nothing else
        // has touched the reporter yet.
        AdCallbackReporter.getInstance(mContext).queue.add(new JsonRequest<BidResponse>(Request.Method.POST, url, body,
                new BidResponseListener(listener), new VolleyErrorForwarder(url, listener)) {
            @Override
            protected Response<BidResponse> parseNetworkResponse(NetworkResponse response) {
                BidResponse.Builder builder = BidResponse.newBuilder();
                try {
                    // Decodes the body as UTF-8 and merges its JSON fields into the builder. A
                    // malformed body becomes a ParseError, which Volley delivers to the error
                    // listener instead of the success listener.
                    JsonFormat.merge(new String(response.data, StandardCharsets.UTF_8), builder);
                } catch (JsonFormat.ParseException e) {
                    return Response.error(new ParseError(e));
                }
                // The cache entry is built from the HTTP response headers, so Volley caches the
                // parsed bid according to them.
                return Response.success(builder.build(), HttpHeaderParser.parseCacheHeaders(response));
            }
        });
    }
}
