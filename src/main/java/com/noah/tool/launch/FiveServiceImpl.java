/*
 * queryReviewStatus sends a request to the URL NetRequests builds from review/status and hands the
 * result to the given callback. ReviewStatusResponse wraps another callback: it logs the success
 * data, or the failure code and message, through LaunchLogger. It then forwards the same call
 * unchanged.
 */
package com.noah.tool.launch;

import com.xmiles.tool.network.response.IResponse;

import unnamed.LaunchLogger;
import unnamed.NetRequests;

/** The launch module's service: asks the server whether the app is under review. */
public class FiveServiceImpl {

    public static final String REVIEW_STATUS_PATH = "review/status";

    public void queryReviewStatus(IResponse<?> callback) {
        NetRequests.request(NetRequests.buildUrl(REVIEW_STATUS_PATH)).execute(callback);
    }

    /** Hands the review status on to the caller's callback, logging it on the way. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class ReviewStatusResponse implements IResponse<Object> {

        // Kept as a raw type so data of any type can be forwarded without a cast.
        private final IResponse callback;

        public ReviewStatusResponse(IResponse<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            LaunchLogger.log("review status", String.valueOf(data));
            callback.onSuccess(data);
        }

        @Override
        public void onFailure(String code, String msg) {
            LaunchLogger.log("review status", code + " " + msg);
            callback.onFailure(code, msg);
        }
    }
}
