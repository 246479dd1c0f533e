/*
 * Reads a page of orders at data.data: DataBeanX wraps the list, each DataBean is one order with
 * its states, amount and day counts, and userOrderChildrenList holds the products in that order.
 * Every value, counts and money included, is a String. Only getters exist, so fields read null
 * until filled from outside.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Redemption goods orders that were shipped or completed: "data" holds the page, whose "data" is
 * the list of orders with their products.
 */
public class RedemptionYiFaAndCompleteResponse extends HttpResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String orderNo;
            /**
             * orderState, orderType and activityState are text, so comparing them needs equals
             * rather than ==, because == on Strings tests identity.
             */
            private String orderState;
            private String orderType;
            private String activityState;
            private String createTime;
            private String orderAmount;
            /**
             * delayDays, storeDays and freeStoreDays are numbers in text form. Adding two of them
             * needs each parsed first, since "3" + "4" concatenates to "34".
             */
            private String delayDays;
            private String storeDays;
            private String freeStoreDays;
            private String serverPhone;
            private List<UserOrderChildrenListBean> userOrderChildrenList;

            public String getId() { return id; }
            public String getOrderNo() { return orderNo; }
            public String getOrderState() { return orderState; }
            public String getOrderType() { return orderType; }
            public String getActivityState() { return activityState; }
            public String getCreateTime() { return createTime; }
            public String getOrderAmount() { return orderAmount; }
            public String getDelayDays() { return delayDays; }
            public String getStoreDays() { return storeDays; }
            public String getFreeStoreDays() { return freeStoreDays; }
            public String getServerPhone() { return serverPhone; }
            public List<UserOrderChildrenListBean> getUserOrderChildrenList() { return userOrderChildrenList; }

            public static class UserOrderChildrenListBean {
                private String productName;
                private String longName;
                private String productImg;
                private String weight;
                /**
                 * buyNum is text as well, so multiplying a row's weight by its count needs both
                 * weight and buyNum parsed.
                 */
                private String buyNum;

                public String getProductName() { return productName; }
                public String getLongName() { return longName; }
                public String getProductImg() { return productImg; }
                public String getWeight() { return weight; }
                public String getBuyNum() { return buyNum; }
            }
        }
    }
}
