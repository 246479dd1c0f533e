/*
 * Holds one redemption order under data, with only getters; its id and status are ints and its
 * three times are primitive longs.
 */
package com.ralderia.yijinyigou.response;

/**
 * One redemption appointment order: its state (0 to complete, 1 shipped, 2 expired, 3 cancelled,
 * 4 done), times in epoch milliseconds, sender and tracking number.
 */
public class RedemptionListDetailsResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * A status the server never sent stays 0, which the mapping above treats as the
         * to-complete state.
         */
        private int status;
        private String orderNo;
        /**
         * Being primitive, an absent time reads 0, the epoch start itself, not null, and a
         * formatter would show that instant as a real time.
         */
        private long createTime;
        private long expireTime;
        private long submitTime;
        private String trackingNum;
        private String senderName;
        private String senderPhone;
        private String predictWeight;

        public int getId() { return id; }
        public int getStatus() { return status; }
        public String getOrderNo() { return orderNo; }
        public long getCreateTime() { return createTime; }
        public long getExpireTime() { return expireTime; }
        public long getSubmitTime() { return submitTime; }
        public String getTrackingNum() { return trackingNum; }
        public String getSenderName() { return senderName; }
        public String getSenderPhone() { return senderPhone; }
        public String getPredictWeight() { return predictWeight; }
    }
}
