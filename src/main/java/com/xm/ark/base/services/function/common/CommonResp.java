/*
 * Immutable holder of a failure's message, which is handed to CallBackErrorListener.onError; the
 * message is null if null was given.
 */
package com.xm.ark.base.services.function.common;

/** A failed answer of the SDK's common functions: its message. */
public class CommonResp {

    private final String message;

    public CommonResp(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
