/*
 * Holds seven Strings, set once in the constructor and read through getters. It is Serializable,
 * so it can be placed in an Intent or Bundle.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * What a pay page needs to pay again for an activity order.
 */
public class SurePayBean implements Serializable {

    /**
     * This is the pay URL, and its getter keeps the field's spelling, getPauurl.
     */
    private String pauurl;
    private String orderId;
    private String token;
    private String random;
    private String payType;
    private String source;
    private String orderNo;

    /**
     * The order is URL, orderId, token, random, payType, source, orderNo. All are unchecked
     * Strings, so a swapped argument or a null is not caught here.
     */
    public SurePayBean(String pauurl, String orderId, String token, String random, String payType, String source, String orderNo) {
        this.pauurl = pauurl;
        this.orderId = orderId;
        this.token = token;
        this.random = random;
        this.payType = payType;
        this.source = source;
        this.orderNo = orderNo;
    }

    public String getPauurl() {
        return pauurl;
    }

    public String getOrderId() {
        return orderId;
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

    public String getSource() {
        return source;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
