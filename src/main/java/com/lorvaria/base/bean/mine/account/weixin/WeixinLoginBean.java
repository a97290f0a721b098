/*
 * Plain holder with public String fields and no behaviour, where every field stays null until
 * something sets it.
 */
package com.lorvaria.base.bean.mine.account.weixin;

/** The WeChat profile a sign-in hands back. */
public class WeixinLoginBean {
    public String openid;
    public String uid;
    public String accessToken;
    public String refreshToken;
    public String expiration;
    public String name;
    public String gender;
    public String iconUrl;
    public String city;
    public String prvinice;
    public String country;
}
