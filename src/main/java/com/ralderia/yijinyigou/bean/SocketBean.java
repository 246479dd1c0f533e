/*
 * Serializable holder for four strings: a state, a current price, yesterday's price and a
 * percentage change. It has a no-argument constructor and an all-fields one. Prices are text, so
 * any arithmetic on them needs parsing first.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

public class SocketBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while it stays
     * unchanged; altering it makes data serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 145689789465445L;
    private String state;
    private String price;
    /**
     * These two fields start with a capital letter, but their accessors still follow the
     * getYesterdayPrice and getPriceChangePer form.
     */
    private String YesterdayPrice;
    private String PriceChangePer;

    public SocketBean() {
    }

    public SocketBean(String state, String price, String yesterdayPrice, String priceChangePer) {
        this.state = state;
        this.price = price;
        YesterdayPrice = yesterdayPrice;
        PriceChangePer = priceChangePer;
    }

    public String getPriceChangePer() {
        return PriceChangePer;
    }

    public void setPriceChangePer(String priceChangePer) {
        PriceChangePer = priceChangePer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYesterdayPrice() {
        return YesterdayPrice;
    }

    public void setYesterdayPrice(String yesterdayPrice) {
        YesterdayPrice = yesterdayPrice;
    }
}
