/*
 * Gathers the text values for an order settlement: url, token and random, plus address, invoice,
 * order, payment, product, ticket, discount, activity and quantity fields. Four overloaded
 * constructors each add fields to the previous one's list, so the chosen overload decides which of
 * phoneId, exchangeId, specificationId and productAdditionalInfoId start set and which stay null.
 * No constructor sets productInfo; only its setter does. Every field is a String, so values such
 * as buynum and dismoney arrive as text.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

public class OrderSettleMentBean implements Serializable {
    private String url;
    private String token;
    private String random;
    private String addressId;
    private String invoice;
    private String orderId;
    private String payType;
    private String productId;
    /**
     * The underscore in ticket_id carries into its accessors, getTicket_id and setTicket_id, so
     * bean introspection sees the property as ticket_id.
     */
    private String ticket_id;
    private String dismoney;
    private String isactivity;
    /**
     * buynum is text, so a quantity such as "2" must be parsed by the caller before any
     * arithmetic.
     */
    private String buynum;
    /**
     * urlen is kept as given; it is a separate field from url and neither is derived from the
     * other.
     */
    private String urlen;
    private String phoneId;
    private String exchangeId;
    private String productAdditionalInfoId;
    private String specificationId;
    /**
     * getProductInfo returns null unless setProductInfo has already run.
     */
    private String productInfo;


    /**
     * Base form with thirteen values; phoneId, exchangeId, specificationId,
     * productAdditionalInfoId and productInfo stay null.
     */
    public OrderSettleMentBean(String url, String token, String random, String addressId, String invoice, String orderId, String payType, String productId, String ticket_id, String dismoney, String isactivity, String buynum, String urlen) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.invoice = invoice;
        this.orderId = orderId;
        // Each constructor repeats the same assignments rather than chaining to a shorter one, so
        // a new shared field has to be added to all four bodies.
        this.payType = payType;
        this.productId = productId;
        this.ticket_id = ticket_id;
        this.dismoney = dismoney;
        this.isactivity = isactivity;
        this.buynum = buynum;
        this.urlen = urlen;
    }

    /**
     * Same thirteen values plus phoneId; exchangeId and the two later id fields stay null.
     */
    public OrderSettleMentBean(String url, String token, String random, String addressId, String invoice, String orderId, String payType, String productId, String ticket_id, String dismoney, String isactivity, String buynum, String urlen, String phoneId) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.invoice = invoice;
        this.orderId = orderId;
        this.payType = payType;
        this.productId = productId;
        this.ticket_id = ticket_id;
        this.dismoney = dismoney;
        this.isactivity = isactivity;
        this.buynum = buynum;
        this.urlen = urlen;
        this.phoneId = phoneId;
    }

    /**
     * Adds exchangeId after phoneId; specificationId, productAdditionalInfoId and productInfo
     * remain null.
     */
    public OrderSettleMentBean(String url, String token, String random, String addressId, String invoice, String orderId, String payType, String productId, String ticket_id, String dismoney, String isactivity, String buynum, String urlen, String phoneId, String exchangeId) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.invoice = invoice;
        this.orderId = orderId;
        this.payType = payType;
        this.productId = productId;
        this.ticket_id = ticket_id;
        this.dismoney = dismoney;
        this.isactivity = isactivity;
        this.buynum = buynum;
        this.urlen = urlen;
        this.phoneId = phoneId;
        this.exchangeId = exchangeId;
    }

    /**
     * Takes specificationId before productAdditionalInfoId, the reverse of the order in which they
     * are declared and assigned; since both are Strings, swapping them at a call site compiles and
     * stores each value under the other name. For example, an additional-info id passed in the
     * sixteenth slot lands in specificationId.
     */
    public OrderSettleMentBean(String url, String token, String random, String addressId, String invoice, String orderId, String payType, String productId, String ticket_id, String dismoney, String isactivity, String buynum, String urlen, String phoneId, String exchangeId, String specificationId, String productAdditionalInfoId) {
        this.url = url;
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.invoice = invoice;
        this.orderId = orderId;
        this.payType = payType;
        this.productId = productId;
        this.ticket_id = ticket_id;
        this.dismoney = dismoney;
        this.isactivity = isactivity;
        this.buynum = buynum;
        this.urlen = urlen;
        this.phoneId = phoneId;
        this.exchangeId = exchangeId;
        this.productAdditionalInfoId = productAdditionalInfoId;
        this.specificationId = specificationId;
    }

    /**
     * No setter checks these ids; any of them can be replaced or set to null after construction.
     */
    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }

    public String getProductAdditionalInfoId() {
        return productAdditionalInfoId;
    }

    public void setProductAdditionalInfoId(String productAdditionalInfoId) {
        this.productAdditionalInfoId = productAdditionalInfoId;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getUrlen() {
        return urlen;
    }

    public void setUrlen(String urlen) {
        this.urlen = urlen;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * dismoney is stored as text, with no parsing or rounding.
     */
    public String getDismoney() {
        return dismoney;
    }

    public void setDismoney(String dismoney) {
        this.dismoney = dismoney;
    }

    public String getIsactivity() {
        return isactivity;
    }

    public void setIsactivity(String isactivity) {
        this.isactivity = isactivity;
    }

    public String getBuynum() {
        return buynum;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }
}
