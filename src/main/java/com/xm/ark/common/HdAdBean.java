/*
 * Reads an ad's image, label, jump protocol and click callback address from a JSON object once, in
 * the constructor, and exposes them read-only.
 */
package com.xm.ark.common;

import org.json.JSONObject;

/** An ad of the SDK's own (interactive) kind, as the app's server gives it. */
public class HdAdBean {

    private final String image;
    private final String label;
    private final String jumpProtocol;
    private final String clickCallbackUrl;

    public HdAdBean(JSONObject json) {
        // optString yields an empty string for a missing key, so the getters give an empty string
        // rather than null when a field was absent.
        image = json.optString("image");
        label = json.optString("label");
        jumpProtocol = json.optString("jumpProtocol");
        clickCallbackUrl = json.optString("clickCallbackUrl");
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getJumpProtocol() {
        return jumpProtocol;
    }

    public String getClickCallbackUrl() {
        return clickCallbackUrl;
    }
}
