/*
 * Turns a JSON body into one line of Base64 over its UTF-8 bytes.
 */
package com.xm.ark.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a request body as the server expects it. */
public class EncodeUtils {

    public static String signRequestBody(String json) {
        // NO_WRAP keeps the output on a single line, without the line breaks Base64 otherwise
        // inserts.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
