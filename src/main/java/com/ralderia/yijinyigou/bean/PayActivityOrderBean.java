/*
 * Holds seven Strings, all fixed in the constructor and exposed only through getters. It is
 * Serializable, so it can be placed in an Intent or Bundle.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * What a mall order hands to a pay page: the pay interface URL and the request fields it is called
 * with.
 */
public class PayActivityOrderBean implements Serializable {
    private String token;
    private String random;
    private String url;
    private String orderId;
    private String payType;
    private String source;
    private String orderNo;

    /**
     * The parameters start with token, random and then url, unlike SurePayBean, which starts with
     * its URL. All are Strings, so a mix-up still compiles and callers must follow this exact
     * order.
     */
    public PayActivityOrderBean(String token, String random, String url, String orderId, String payType, String source, String orderNo) {
        this.token = token;
        this.random = random;
        this.url = url;
        this.orderId = orderId;
        this.payType = payType;
        this.source = source;
        this.orderNo = orderNo;
    }

    public String getToken() {
        return token;
    }

    public String getRandom() {
        return random;
    }

    public String getUrl() {
        return url;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getSource() {
        return source;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
