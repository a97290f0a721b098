package com.xm.ark.coin.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import unnamed.WxBindNetController;
import unnamed.WxBindResponseListener;

/** Binds the user's WeChat account on the server and keeps the login result it answers. */
public class UserBindManager {

    private final Context context;
    private final SharePrefenceUtils prefs;
    public WxUserLoginResult loginResult;
    public boolean weixinBound;

    public UserBindManager(Context context) {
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

    public void updateLoginResult(WxUserLoginResult result) {
        prefs.putString("login_result", JSON.toJSONString(result));
    }

    public void saveCtime(long ctime) {
        prefs.putLong("ctime", ctime);
    }
}
