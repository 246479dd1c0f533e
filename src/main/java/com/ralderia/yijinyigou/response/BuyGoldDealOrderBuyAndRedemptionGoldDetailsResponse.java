/*
 * Holds the data payload of a details response: one DataBean of fourteen String fields with a
 * getter and setter each. Prices, weights, amounts, percentages and even the buy and end times are
 * all text, so any comparison or arithmetic needs the caller to parse them first. No logic lives
 * here, and every field is null until set.
 */
package com.ralderia.yijinyigou.response;

/**
 * 买单详情接口
 */

public class BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse  extends HttpResponse{

    /**
     * Single payload object, null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer response instance.
     */
    public static class DataBean {

        private String buyPrice;
        /**
         * endProfit, endProfitNumber and endProfitPercent are three separate strings; nothing here
         * derives one from another or keeps them consistent, and the same holds for the endLoss
         * trio.
         */
        private String endProfit;
        private String endProfitNumber;
        /**
         * Unlike the long time fields in ActiveOrderDetailsResponse, buyTime and endTime here are
         * Strings, so their format is whatever was stored.
         */
        private String buyTime;
        private String endLoss;
        private String endLossNumber;
        private String buyWeight;
        private String buyAmount;
        private String endTime;
        /**
         * A text value with no allowed set enforced here.
         */
        private String upOrDown;
        private String endProfitPercent;//止盈百分比
        private String endLossPercent;//止损盈百分比
        /**
         * profitLossNumber is separate from the profit and loss fields above and is not computed
         * from them.
         */
        private String profitLossNumber;
        private String id;//买金id

        public String getEndLoss() {
            return endLoss;
        }

        public void setEndLoss(String endLoss) {
            this.endLoss = endLoss;
        }

        public String getEndProfit() {
            return endProfit;
        }

        public void setEndProfit(String endProfit) {
            this.endProfit = endProfit;
        }

        public String getProfitLossNumber() {
            return profitLossNumber;
        }

        public void setProfitLossNumber(String profitLossNumber) {
            this.profitLossNumber = profitLossNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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
        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getEndProfitNumber() {
            return endProfitNumber;
        }

        public void setEndProfitNumber(String endProfitNumber) {
            this.endProfitNumber = endProfitNumber;
        }

        public String getEndLossNumber() {
            return endLossNumber;
        }

        public void setEndLossNumber(String endLossNumber) {
            this.endLossNumber = endLossNumber;
        }

        public String getEndProfitPercent() {
            return endProfitPercent;
        }

        public void setEndProfitPercent(String endProfitPercent) {
            this.endProfitPercent = endProfitPercent;
        }

        public String getEndLossPercent() {
            return endLossPercent;
        }

        public void setEndLossPercent(String endLossPercent) {
            this.endLossPercent = endLossPercent;
        }
    }
}
