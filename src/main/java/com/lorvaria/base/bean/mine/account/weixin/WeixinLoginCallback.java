/*
 * The three default methods turn the sign-in's complete, error and cancel answers into
 * onWeixinSuccess, onWeixinFail and onWeixinCancel, dropping the error message, so implementers
 * write only the onWeixin* steps and the loading and HTTP-finish hooks.
 */
package com.lorvaria.base.bean.mine.account.weixin;

/** Told how a WeChat sign-in and the binding after it went; the sign-in's answers go to the onWeixin* steps. */
public interface WeixinLoginCallback {

    default void onComplete(WeixinLoginBean weixinLoginBean) {
        onWeixinSuccess(weixinLoginBean);
    }

    default void onError(String message) {
        onWeixinFail();
    }

    default void onCancel() {
        onWeixinCancel();
    }

    void onWeixinSuccess(WeixinLoginBean weixinLoginBean);

    void onWeixinCancel();

    void onWeixinFail();

    void onWeixinLoadingBegin();

    void onHttpFinish();
}
