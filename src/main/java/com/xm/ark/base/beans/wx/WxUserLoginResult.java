/*
 * Plain holder whose getters return the public fields as they stand.
 */
package com.xm.ark.base.beans.wx;

/** The server's answer to a WeChat bind: when the user was created and whether WeChat is bound. */
public class WxUserLoginResult {

    public long ctime;
    public boolean bindWeixinFlag;

    public long getCtime() {
        return ctime;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }
}
