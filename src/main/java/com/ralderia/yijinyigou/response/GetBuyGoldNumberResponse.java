/*
 * Describes the list of gold purchase orders returned by one request, with each order held as a
 * DataBean inside an HttpResponse subclass. Every order field is a String, so times, weights,
 * amounts and limits arrive as text, and the caller must parse them before any arithmetic or
 * comparison. No accessor validates, converts or copies anything.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetBuyGoldNumberResponse extends HttpResponse {

    /**
     * Null until setData is called. getData hands back this same list object, so edits made
     * through it change the response itself.
     */
    private  List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String endTime;
        private String profitLossNumber;
        private String id;
        /**
         * Held as text with no date parsing, so its format is whatever the setter received.
         */
        private String buyTime;
        private String buyWeight;
        private String buyAmount;
        /**
         * The order's direction, kept as raw text; nothing in this class restricts which values it
         * may take.
         */
        private String upOrDown;
        /**
         * Stored separately from endLoss and profitLossNumber; the class derives none of these
         * three from the others.
         */
        private String endProfit;
        private String endLoss;
        /**
         * Paired with deliveryMaxPoint below. The class checks neither that the minimum is below
         * the maximum nor that either value parses as a number.
         */
        private String deliveryMinPoint;
        private String deliveryMaxPoint;
        private String jqOrderConf;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProfitLossNumber() {
            return profitLossNumber;
        }

        public void setProfitLossNumber(String profitLossNumber) {
            this.profitLossNumber = profitLossNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getBuyWeight() {
            return buyWeight;
        }

        public void setBuyWeight(String buyWeight) {
            this.buyWeight = buyWeight;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(String upOrDown) {
            this.upOrDown = upOrDown;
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

        public String getDeliveryMinPoint() {
            return deliveryMinPoint;
        }

        public void setDeliveryMinPoint(String deliveryMinPoint) {
            this.deliveryMinPoint = deliveryMinPoint;
        }

        public String getDeliveryMaxPoint() {
            return deliveryMaxPoint;
        }

        public void setDeliveryMaxPoint(String deliveryMaxPoint) {
            this.deliveryMaxPoint = deliveryMaxPoint;
        }

        public String getJqOrderConf() {
            return jqOrderConf;
        }

        public void setJqOrderConf(String jqOrderConf) {
            this.jqOrderConf = jqOrderConf;
        }
    }
}
