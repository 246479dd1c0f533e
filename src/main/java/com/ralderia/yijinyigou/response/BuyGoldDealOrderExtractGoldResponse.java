/*
 * Holds a list payload: data is a List of DataBean, one per entry, rather than a single object.
 * Each DataBean carries fourteen String fields with accessor pairs, covering delivery, price,
 * profit and storage values, and even surplusMills and the day counts are text. Nothing is
 * computed or checked here.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * 提金(挂单中)
 */

public class BuyGoldDealOrderExtractGoldResponse extends HttpResponse{

    /**
     * Null until set, and distinct from an empty list; callers must handle both cases before
     * iterating.
     */
    private List<DataBean> data;

    /**
     * Hands back the stored list itself, so callers see and cause changes in place.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, one instance per list element.
     */
    public static class DataBean {

        /**
         * deliveryConfirmationTime and deliveryTime are Strings, so their format is whatever was
         * stored; no date parsing happens here.
         */
        private String deliveryConfirmationTime;
        private String deliveryType;
        private String profitNumber;
        private String jqOrderId;
        private String deliveryTime;
        /**
         * handNumber is text; parse it before any arithmetic.
         */
        private String handNumber;
        private String buyPrice;
        private String buyAmount;
        /**
         * withDrawPrice sits beside buyPrice as another independent string; no spread or profit is
         * derived from the pair here.
         */
        private String withDrawPrice;
        private String profitLossNumber;
        private String upOrDown;
        /**
         * freeStorageDay and storageDay are separate strings; any comparison between them, such as
         * whether storageDay exceeds freeStorageDay, is left to the caller after parsing.
         */
        private String freeStorageDay;
        private String storageDay;
        /**
         * surplusMills is a String too, so timing code built on it must parse it first and handle
         * null.
         */
        private String surplusMills;

        public String getDeliveryConfirmationTime() {
            return deliveryConfirmationTime;
        }

        public void setDeliveryConfirmationTime(String deliveryConfirmationTime) {
            this.deliveryConfirmationTime = deliveryConfirmationTime;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getProfitNumber() {
            return profitNumber;
        }

        public void setProfitNumber(String profitNumber) {
            this.profitNumber = profitNumber;
        }
        public String getSurplusMills() {
            return surplusMills;
        }

        public void setSurplusMills(String surplusMills) {
            this.surplusMills = surplusMills;
        }
        public String getJqOrderId() {
            return jqOrderId;
        }

        public void setJqOrderId(String jqOrderId) {
            this.jqOrderId = jqOrderId;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getHandNumber() {
            return handNumber;
        }

        public void setHandNumber(String handNumber) {
            this.handNumber = handNumber;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getWithDrawPrice() {
            return withDrawPrice;
        }

        public void setWithDrawPrice(String withDrawPrice) {
            this.withDrawPrice = withDrawPrice;
        }

        public String getProfitLossNumber() {
            return profitLossNumber;
        }

        public void setProfitLossNumber(String profitLossNumber) {
            this.profitLossNumber = profitLossNumber;
        }

        public String getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(String upOrDown) {
            this.upOrDown = upOrDown;
        }

        public String getStorageDay() {
            return storageDay;
        }

        public void setStorageDay(String storageDay) {
            this.storageDay = storageDay;
        }
        public String getFreeStorageDay() {
            return freeStorageDay;
        }

        public void setFreeStorageDay(String freeStorageDay) {
            this.freeStorageDay = freeStorageDay;
        }
    }
}
