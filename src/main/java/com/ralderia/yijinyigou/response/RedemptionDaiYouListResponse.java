/*
 * Reads a page of redemption orders at data.data. The outer DataBeanX wraps the list, and each
 * DataBean is one order with its id, number, status, pick-up date, submit time, expiry and
 * predicted weight.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Redemption (exchange) orders of one state: "data" holds the page, whose "data" is the list.
 */
public class RedemptionDaiYouListResponse extends HttpResponse {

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
            private int id;
            private String orderNo;
            private int status;
            private String pickUpDate;
            /**
             * submitTime is a primitive long, so a missing value reads 0 rather than null. The
             * expireTime beside it is text, unlike the long expireTime in
             * RedemptionListDetailsResponse.
             */
            private long submitTime;
            private String expireTime;
            private String predictWeight;

            public int getId() { return id; }
            public String getOrderNo() { return orderNo; }
            public int getStatus() { return status; }
            public String getPickUpDate() { return pickUpDate; }
            public long getSubmitTime() { return submitTime; }
            public String getExpireTime() { return expireTime; }
            public String getPredictWeight() { return predictWeight; }
        }
    }
}
