/*
 * Data holder for a page of orders. data wraps a list, and each ListBean carries an order's
 * product, weight, price, direction, state, times, settlement figures and parallel key and value
 * lists. The getters and setters do nothing beyond reading and writing their field, so no value
 * here is checked or derived.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Guess orders of the user, one page of them (joining, not joined, complete).
 */
public class ActiveOrderJoingResponse extends HttpResponse {

    /**
     * Callers reach the orders through getData().getList(), and either step can return null, so
     * both need a check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String orderId;
            private String proName;
            private String weight;
            private String price;
            /**
             * Primitive int, so it reads 0 when never set; a 0 therefore cannot be told apart from
             * a missing value.
             */
            private int upOrDown;
            private String state;
            /**
             * Primitive long: an absent value reads 0, unlike endTime, which can be null.
             */
            private long gmtTime;
            /**
             * Boxed Long, so an order without an end time can hold null; assigning that null to a
             * long throws NullPointerException.
             */
            private Long endTime;
            /**
             * key and value are separate lists, and nothing here ties their lengths together. Code
             * that pairs key.get(i) with value.get(i) must check both sizes first.
             */
            private List<String> key;
            private List<String> value;
            private List<String> discountList;
            /**
             * A double, unlike the other amounts in this class, which are Strings and need parsing
             * before any arithmetic.
             */
            private double guessBase;
            /**
             * Settlement figures kept as text and null unless set. Parse them first, for example
             * new BigDecimal(endProfit), before computing with them.
             */
            private String endLossNumber;
            private String endProfit;
            private String endLoss;
            private String sentGoldWeight;
            private String discountMoney;
            /**
             * An int rather than a boolean, and it reads 0 when never set.
             */
            private int isViewGetMoneyButton;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getUpOrDown() {
                return upOrDown;
            }

            public void setUpOrDown(int upOrDown) {
                this.upOrDown = upOrDown;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public long getGmtTime() {
                return gmtTime;
            }

            public void setGmtTime(long gmtTime) {
                this.gmtTime = gmtTime;
            }

            public Long getEndTime() {
                return endTime;
            }

            public void setEndTime(Long endTime) {
                this.endTime = endTime;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }

            public List<String> getDiscountList() {
                return discountList;
            }

            public void setDiscountList(List<String> discountList) {
                this.discountList = discountList;
            }

            public double getGuessBase() {
                return guessBase;
            }

            public void setGuessBase(double guessBase) {
                this.guessBase = guessBase;
            }

            public String getEndLossNumber() {
                return endLossNumber;
            }

            public void setEndLossNumber(String endLossNumber) {
                this.endLossNumber = endLossNumber;
            }

            public String getEndProfit() {
                return endProfit;
            }

            public void setEndProfit(String endProfit) {
                this.endProfit = endProfit;
            }

            public String getEndLoss() {
                return endLoss;
            }

            public void setEndLoss(String endLoss) {
                this.endLoss = endLoss;
            }

            public String getSentGoldWeight() {
                return sentGoldWeight;
            }

            public void setSentGoldWeight(String sentGoldWeight) {
                this.sentGoldWeight = sentGoldWeight;
            }

            public String getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(String discountMoney) {
                this.discountMoney = discountMoney;
            }

            public int getIsViewGetMoneyButton() {
                return isViewGetMoneyButton;
            }

            public void setIsViewGetMoneyButton(int isViewGetMoneyButton) {
                this.isViewGetMoneyButton = isViewGetMoneyButton;
            }
        }
    }
}
