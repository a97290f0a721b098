/*
 * Builds the SDK's server URLs by joining host, function name and path with slashes.
 */
package com.xm.ark.base.net;

import unnamed.LaunchNetController;

/** The SDK's server addresses. */
public class NetSeverUtils {

    /** The commerce service on the app's server (LaunchNetController's host: the {@code cleaner.server} setting). */
    public static String getHostCommerceNew() {
        return LaunchNetController.getInstance().host + "/commerce";
    }

    public static String getUrl(String host, String funName, String path) {
        // No slashes are trimmed: getUrl("h", "ad", "/list") gives "h/ad//list".
        return host + "/" + funName + "/" + path;
    }
}
