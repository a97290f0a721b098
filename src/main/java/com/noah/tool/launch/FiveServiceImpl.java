package com.noah.tool.launch;

import com.xmiles.tool.network.response.IResponse;

import unnamed.NetRequests;

/** The launch module's service: asks the server whether the app is under review. */
public class FiveServiceImpl {

    public static final String REVIEW_STATUS_PATH = "review/status";

    public void queryReviewStatus(IResponse<?> callback) {
        NetRequests.request(NetRequests.buildUrl(REVIEW_STATUS_PATH)).execute(callback);
    }
}
