/*
 * Ten values are fixed by the constructor and read through getters, while account starts null and
 * is set afterwards with setAccount. It is Serializable, so it can go into an Intent or Bundle,
 * and every field is a String.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * What a pay page needs for a reservation or shop order: pay address, order, address, invoice, products.
 */
public class GoldMakeAnAppointmentBean implements Serializable {

    private String url;
    private String token;
    private String random;
    private String addressId;
    private String invoice;
    private String orderId;
    private String payType;
    private String productInfo;
    private String orderNo;
    private String ticket_id;
    /**
     * Not a constructor argument; it stays null until setAccount is called.
     */
    private String account;

    /**
     * Takes ten Strings in the same order as the fields, so swapped arguments still compile, and
     * nothing is checked, so a null or empty value reaches the getters unchanged.
     */
    public GoldMakeAnAppointmentBean(String url, String token, String random, String addressId, String invoice, String orderId, String payType, String productInfo, String orderNo, String ticket_id) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.invoice = invoice;
        this.orderId = orderId;
        this.payType = payType;
        this.productInfo = productInfo;
        this.orderNo = orderNo;
        this.ticket_id = ticket_id;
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

    public String getAddressId() {
        return addressId;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
