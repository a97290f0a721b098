/*
 * Callback pair for a typed request result, used by AdLoader's server bid.
 */
package com.xm.ark.base.net;

/** Told the outcome of a request: its answer, or the failure's message. */
public interface ICommonRequestListener<T> {

    void onSuccess(T data);

    void onFail(String message);
}
