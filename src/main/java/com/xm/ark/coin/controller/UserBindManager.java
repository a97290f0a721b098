/*
 * Runs WeChat sign-in through the social share SDK, then sends the account's ids, name and avatar
 * to the server to bind it. loginWeixin reports each stage to the caller: loading begins, then
 * success, cancel or fail from the auth step, and onHttpFinish once the bind request answers. The
 * bind answer passes through a WxBindResponseListener, which is given this manager and the
 * caller's listener. updateLoginResult stores a result as JSON, and saveCtime stores a long, in
 * the user_bind preferences file.
 */
package com.xm.ark.coin.controller;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import unnamed.EmptyWeixinLoginCallback;
import unnamed.WeixinAuthListener;
import unnamed.WxBindNetController;
import unnamed.WxBindResponseListener;

/** Binds the user's WeChat account on the server and keeps the login result it answers. */
public class UserBindManager {

    private final Context context;
    private final SharePrefenceUtils prefs;
    public WxUserLoginResult loginResult;
    public boolean weixinBound;

    public UserBindManager(Context context) {
        // Keeps the application context so that the manager does not hold on to an activity.
        this.context = context.getApplicationContext();
        prefs = new SharePrefenceUtils(this.context, "user_bind");
    }

    /** Binds the WeChat account; the listener gets the login result. */
    @SuppressWarnings("unchecked")
    public void bindWeixin(String unionId, String openId, String name, String headImg,
                           Response.Listener<WxUserLoginResult> listener, Response.ErrorListener fail) {
        new WxBindNetController(context).bindWx(unionId, openId, name, headImg,
                new WxBindResponseListener(this, listener), fail);
    }

    /** Signs in with WeChat, then binds that account; the callback hears each step. */
    public void loginWeixin(Activity activity, WeixinLoginCallback callback) {
        // A null callback is replaced by an empty one, so the steps below can call it without null
        // checks.
        WeixinLoginCallback target = callback != null ? callback : new EmptyWeixinLoginCallback();
        target.onWeixinLoadingBegin();
        // The inner callback forwards cancel and fail straight to the caller; only success goes on
        // to the server bind.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(new EmptyWeixinLoginCallback() {
            @Override
            public void onWeixinSuccess(WeixinLoginBean bean) {
                target.onWeixinSuccess(bean);
                // Both the success path and the error path end in onHttpFinish, so the caller
                // hears that the request ended either way. The result itself is not passed on
                // here.
                bindWeixin(bean.uid, bean.openid, bean.name, bean.iconUrl, result -> target.onHttpFinish(), error -> target.onHttpFinish());
            }

            @Override
            public void onWeixinCancel() {
                target.onWeixinCancel();
            }

            @Override
            public void onWeixinFail() {
                target.onWeixinFail();
            }
        }));
    }

    public void updateLoginResult(WxUserLoginResult result) {
        // Serialises the result with fastjson; a later call overwrites the value stored under the
        // same key.
        prefs.putString("login_result", JSON.toJSONString(result));
    }

    public void saveCtime(long ctime) {
        prefs.putLong("ctime", ctime);
    }
}
