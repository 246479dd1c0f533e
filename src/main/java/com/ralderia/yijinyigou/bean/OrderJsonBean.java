package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * One cart order as sent in the settlement's "orderId" JSON list: how many and which order.
 */
public class OrderJsonBean implements Serializable {
    private String buyNum;
    private String orderId;

    public OrderJsonBean(String buyNum, String orderId) {
        this.buyNum = buyNum;
        this.orderId = orderId;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getOrderId() {
        return orderId;
    }
}
