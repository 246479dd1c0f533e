/*
 * Carries one page of appointment orders as a list of flat DataBean rows whose fields are all
 * read-only Strings with no setters, so they can only be filled by code that writes private fields
 * directly.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * One page of buy-back appointment orders ("data"), as listed by goldBuy/listGoldBackOrder.
 */
public class GetMakeAnAppointmentListResponse extends HttpResponse {

    /**
     * Callers should treat null and an empty list alike as a page with no rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String orderNo;
        /**
         * orderState is a String, so comparisons against state codes must use equals, since ==
         * compares object identity.
         */
        private String orderState;
        private String goldWeight;
        private String spare;
        private String pickUpDate;
        private String sendTIme;
        /**
         * Times stay unparsed strings; ordering rows by them needs a known date format, which this
         * class does not define.
         */
        private String completeTime;
        private String cancelTime;
        private String expireTime;

        public String getOrderId() { return orderId; }
        public String getOrderNo() { return orderNo; }
        public String getOrderState() { return orderState; }
        public String getGoldWeight() { return goldWeight; }
        public String getSpare() { return spare; }
        public String getPickUpDate() { return pickUpDate; }
        public String getSendTIme() { return sendTIme; }
        public String getCompleteTime() { return completeTime; }
        public String getCancelTime() { return cancelTime; }
        public String getExpireTime() { return expireTime; }
    }
}
