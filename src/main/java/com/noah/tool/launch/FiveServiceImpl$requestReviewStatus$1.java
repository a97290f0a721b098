package com.noah.tool.launch;

import com.xmiles.tool.network.response.IResponse;

import unnamed.LaunchLogger;

/** Hands the review status on to the caller's callback, logging it on the way. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FiveServiceImpl$requestReviewStatus$1 implements IResponse<Object> {

    private final IResponse callback;

    public FiveServiceImpl$requestReviewStatus$1(IResponse<?> callback) {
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
