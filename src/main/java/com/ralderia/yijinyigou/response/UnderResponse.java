/*
 * Holds one page of the user's guess orders as data.list. Each entry describes one order: product,
 * weight, price, a direction code, a time, a countdown, close settings, a target number, a sent
 * gold weight and two int flags. Every field has both a getter and a setter, so a caller can build
 * entries or update one in place, for example the countdown. Unlike StrategyNewsResponse, neither
 * the outer class nor its nested classes implement Serializable, so it cannot be passed anywhere
 * that needs Java serialization.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The user's undetermined guess orders, one page.
 */
public class UnderResponse extends HttpResponse {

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
            /**
             * orderId and orderNo are separate values; an order is identified by whichever one the
             * calling code uses.
             */
            private String orderId;
            private String orderNo;
            private String proName;
            /**
             * Weight and price are strings, so arithmetic on them needs parsing, and sorting them
             * as text orders "9" after "10".
             */
            private String weight;
            private String price;
            /**
             * An int code, so it reads 0 when never set; this class gives the values no meaning.
             */
            private int upOrDown;
            /**
             * A long, so a millisecond time stamp fits without the overflow an int would hit past
             * 2,147,483,647.
             */
            private long gmtTime;
            /**
             * Kept as text with a setter, so a caller that counts down must parse it and can write
             * the new value back into the entry.
             */
            private String countDown;
            private String closePositionMethod;
            /**
             * The close method and price are plain strings, kept exactly as they were set.
             */
            private String closePositionPrice;
            private String endTargetNo;
            private String sentGoldWeight;
            /**
             * Both flags are ints rather than booleans, so they read 0 when never set and can
             * carry more than two values.
             */
            private int isHaveGuessResult;
            private int isOrNot;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public long getGmtTime() {
                return gmtTime;
            }

            public void setGmtTime(long gmtTime) {
                this.gmtTime = gmtTime;
            }

            public String getCountDown() {
                return countDown;
            }

            public void setCountDown(String countDown) {
                this.countDown = countDown;
            }

            public String getClosePositionMethod() {
                return closePositionMethod;
            }

            public void setClosePositionMethod(String closePositionMethod) {
                this.closePositionMethod = closePositionMethod;
            }

            public String getClosePositionPrice() {
                return closePositionPrice;
            }

            public void setClosePositionPrice(String closePositionPrice) {
                this.closePositionPrice = closePositionPrice;
            }

            public String getEndTargetNo() {
                return endTargetNo;
            }

            public void setEndTargetNo(String endTargetNo) {
                this.endTargetNo = endTargetNo;
            }

            public String getSentGoldWeight() {
                return sentGoldWeight;
            }

            public void setSentGoldWeight(String sentGoldWeight) {
                this.sentGoldWeight = sentGoldWeight;
            }

            public int getIsHaveGuessResult() {
                return isHaveGuessResult;
            }

            public void setIsHaveGuessResult(int isHaveGuessResult) {
                this.isHaveGuessResult = isHaveGuessResult;
            }

            public int getIsOrNot() {
                return isOrNot;
            }

            public void setIsOrNot(int isOrNot) {
                this.isOrNot = isOrNot;
            }
        }
    }
}
