/*
 * Holds a list of orders as plain data with no logic, and each order holds its own list of child
 * product lines. An outer object carries a list of DataBean, and each DataBean carries a list of
 * UserOrderChildrenListBean, so reading goes from the outer list to an order and then to that
 * order's child items. Every order and item value is kept as a String, including amounts, counts
 * and day figures, so the caller must parse any value it does arithmetic with. Getters and setters
 * pass list references straight through without copying them.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetOrderFragmentListResponse extends HttpResponse implements Serializable {
    /**
     * May be null when never set, and getData then returns null rather than an empty list, so
     * callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must implement Serializable because the outer object holds a list of these beans, so Java
     * serialization of the outer object also writes each bean. The same rule applies one level
     * down to UserOrderChildrenListBean, and the list implementation used must be serializable
     * too.
     */
    public static class DataBean implements Serializable {
        /**
         * Held as text, not a number, so driving a timer from it needs parsing, and the caller
         * must handle a null or non-numeric value.
         */
        private String countDown;
        private String orderType;
        private String id;
        private String orderState;
        private String storeDays;
        private String freeStoreDays;
        /**
         * Shared by reference: setUserOrderChildrenList stores the given list and
         * getUserOrderChildrenList returns that same list, so a change made through either side is
         * seen by both.
         */
        private List<UserOrderChildrenListBean> userOrderChildrenList;
        private String delayDays;
        private String activityState;
        private String orderNo;
        private String createTime;
        /**
         * Kept as a String, so it holds exactly the digits it was set with, and adding amounts
         * together needs parsing first.
         */
        private String orderAmount;
        private String serverPhone;

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getStoreDays() {
            return storeDays;
        }

        public void setStoreDays(String storeDays) {
            this.storeDays = storeDays;
        }

        public String getFreeStoreDays() {
            return freeStoreDays;
        }

        public void setFreeStoreDays(String freeStoreDays) {
            this.freeStoreDays = freeStoreDays;
        }

        public List<UserOrderChildrenListBean> getUserOrderChildrenList() {
            return userOrderChildrenList;
        }

        public void setUserOrderChildrenList(List<UserOrderChildrenListBean> userOrderChildrenList) {
            this.userOrderChildrenList = userOrderChildrenList;
        }

        public String getDelayDays() {
            return delayDays;
        }

        public void setDelayDays(String delayDays) {
            this.delayDays = delayDays;
        }

        public String getActivityState() {
            return activityState;
        }

        public void setActivityState(String activityState) {
            this.activityState = activityState;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getServerPhone() {
            return serverPhone;
        }

        public void setServerPhone(String serverPhone) {
            this.serverPhone = serverPhone;
        }

        /**
         * One child line of an order. It holds no order id of its own, so only the enclosing
         * DataBean's list links it to its order.
         */
        public static class UserOrderChildrenListBean implements Serializable {
            private String productImg;
            private String productName;
            private String weight;
            /**
             * A count held as text, so it must be parsed before use in arithmetic.
             */
            private String buyNum;
            private String longName;

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }
        }
    }
}
