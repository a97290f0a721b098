/*
 * Pairs a network's type name with its app id; a loader only starts the network when isReady() is
 * true.
 */
package com.xm.ark.adcore.ad.source;

import android.text.TextUtils;

/** An ad network; its SDK starts with the app id the network gave the app. */
public class AdSource {

    private final String sourceType;
    private final String appId;

    public AdSource(String sourceType, String appId) {
        this.sourceType = sourceType;
        this.appId = appId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isReady() {
        // Null and empty app ids both count as not ready.
        return !TextUtils.isEmpty(appId);
    }
}
