/*
 * Mutable holder for login details: user id, token and phone number, all strings and null until
 * set.
 */
package com.ralderia.yijinyigou.bean;

public class UserInfo {
    //登录信息
    private String UserId;//用户id;
    /**
     * The field and its accessors use the exact spelling USerToken, so any name-based mapping must
     * match that spelling.
     */
    private String USerToken;
    private String UserPhone;//用户手机号

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUSerToken() {
        return USerToken;
    }

    public void setUSerToken(String USerToken) {
        this.USerToken = USerToken;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
