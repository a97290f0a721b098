/*
 * Callback that receives a failure as a CommonResp carrying its message.
 */
package com.xm.ark.base.services.function.common;

/** Told when a common function fails. */
public interface CallBackErrorListener {
    void onError(CommonResp commonResp);
}
