/*
 * Generic callback that AdModuleLoader and AppConfigManager implement to receive server answers.
 */
package com.xmiles.tool.network.response;

/** Answer of a request to the app's server: the decoded body, or the failure's code and message. */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
