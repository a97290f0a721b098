/*
 * Base for groups of server calls. A subclass names its group in getFunName(), and getNewUrl()
 * builds the commerce URL from that name plus a path.
 */
package com.xm.ark.base.net;

import android.content.Context;

/** A group of the SDK's server calls under one function name. */
public abstract class BaseNetController {

    protected final Context mContext;

    public BaseNetController(Context context) {
        mContext = context;
    }

    public abstract String getFunName();

    public String getNewUrl(String path) {
        // For example, funName "ad" and path "list" give the host followed by "/commerce/ad/list".
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
    }

    public AbstractNetRequest.Builder requestBuilder() {
        return new AbstractNetRequest.Builder(mContext);
    }
}
