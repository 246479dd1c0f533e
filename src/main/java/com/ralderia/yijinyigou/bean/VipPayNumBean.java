package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * What a VIP purchase hands to a pay page: the pay interface URL and the request fields it is
 * called with (urlen is the Base64 product list).
 */
public class VipPayNumBean implements Serializable {
    private String url;
    private String token;
    private String random;
    private String payType;
    private String urlen;

    public VipPayNumBean(String url, String token, String random, String payType, String urlen) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.payType = payType;
        this.urlen = urlen;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public String getRandom() {
        return random;
    }

    public String getPayType() {
        return payType;
    }

    public String getUrlen() {
        return urlen;
    }
}
