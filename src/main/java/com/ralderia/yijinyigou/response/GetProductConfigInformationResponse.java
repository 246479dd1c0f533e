/*
 * Describes one product's configuration as a single DataBean. It holds limits on profit, loss and
 * delivery percentages, buy and position counts, fees, volatility, timing and status flags, plus
 * creation and modification stamps. Every field, including numbers and flags, is a String, so
 * callers must parse each value before using it in arithmetic or comparisons. The class only
 * stores and returns what it is given. It checks no ranges and enforces no relation between paired
 * minimum and maximum fields. Any field the response left out stays null.
 */
package com.ralderia.yijinyigou.response;

public class GetProductConfigInformationResponse extends HttpResponse {

    /**
     * Null until setData is called, and returned as the same object, so a caller that changes the
     * bean changes this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String img;
        private String gmtModified;
        /**
         * minProfitPercent and maxProfitPercent, like the loss and delivery percent pairs, are
         * independent strings; nothing here guarantees that min is not greater than max.
         */
        private String minProfitPercent;
        private String maxLossPercent;
        private String setGram;
        /**
         * A trading time kept as raw text; this class does not parse it into a time range.
         */
        private String dealTime;
        private String status;
        /**
         * A flag kept as text; the class defines no allowed values for it.
         */
        private String sync;
        private String maxProfitPercent;
        private String id;
        private String deliveryMaxPercent;
        /**
         * An idle-time value kept as text, with no unit attached or checked here.
         */
        private String idCardIdleTime;
        private String contract;
        /**
         * volatility and volatilityProfitLoss are stored separately, and neither is computed from
         * the other.
         */
        private String volatility;
        /**
         * poundage and poundageType are stored side by side as raw strings; nothing here
         * interprets one in terms of the other.
         */
        private String poundage;
        private String pointCountUp;
        private String deliveryMinPercent;
        private String name;
        /**
         * maxPositionCount and maxBuyCount are separate limits held as text, and neither is
         * checked against the other.
         */
        private String maxPositionCount;
        private String maxBuyCount;
        private String minLossPercent;
        /**
         * pointCountDown pairs with pointCountUp above; both are text, and neither is bounded
         * here.
         */
        private String pointCountDown;
        /**
         * Kept as an unparsed string; this class neither validates it nor schedules anything from
         * it.
         */
        private String deliveryCron;
        /**
         * gmtCreate and gmtModified are raw text with no parsing, so their format and zone are
         * whatever the setter received.
         */
        private String gmtCreate;
        private String buyPercent;
        private String adjustValue;
        private String poundageType;
        /**
         * A deletion marker stored as a string rather than a boolean, so callers compare its text;
         * an unset value reads null.
         */
        private String deletedOrNot;
        private String volatilityProfitLoss;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }

        public String getBuyPercent() {
            return buyPercent;
        }

        public void setBuyPercent(String buyPercent) {
            this.buyPercent = buyPercent;
        }

        public String getAdjustValue() {
            return adjustValue;
        }

        public void setAdjustValue(String adjustValue) {
            this.adjustValue = adjustValue;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDeliveryCron() {
            return deliveryCron;
        }

        public void setDeliveryCron(String deliveryCron) {
            this.deliveryCron = deliveryCron;
        }

        public String getDeliveryMaxPercent() {
            return deliveryMaxPercent;
        }

        public void setDeliveryMaxPercent(String deliveryMaxPercent) {
            this.deliveryMaxPercent = deliveryMaxPercent;
        }

        public String getDeliveryMinPercent() {
            return deliveryMinPercent;
        }

        public void setDeliveryMinPercent(String deliveryMinPercent) {
            this.deliveryMinPercent = deliveryMinPercent;
        }

        public String getMaxBuyCount() {
            return maxBuyCount;
        }

        public void setMaxBuyCount(String maxBuyCount) {
            this.maxBuyCount = maxBuyCount;
        }

        public String getMaxPositionCount() {
            return maxPositionCount;
        }

        public void setMaxPositionCount(String maxPositionCount) {
            this.maxPositionCount = maxPositionCount;
        }

        public String getMaxLossPercent() {
            return maxLossPercent;
        }

        public void setMaxLossPercent(String maxLossPercent) {
            this.maxLossPercent = maxLossPercent;
        }

        public String getMaxProfitPercent() {
            return maxProfitPercent;
        }

        public void setMaxProfitPercent(String maxProfitPercent) {
            this.maxProfitPercent = maxProfitPercent;
        }

        public String getMinLossPercent() {
            return minLossPercent;
        }

        public void setMinLossPercent(String minLossPercent) {
            this.minLossPercent = minLossPercent;
        }

        public String getMinProfitPercent() {
            return minProfitPercent;
        }

        public void setMinProfitPercent(String minProfitPercent) {
            this.minProfitPercent = minProfitPercent;
        }

        public String getPointCountUp() {
            return pointCountUp;
        }

        public void setPointCountUp(String pointCountUp) {
            this.pointCountUp = pointCountUp;
        }

        public String getPointCountDown() {
            return pointCountDown;
        }

        public void setPointCountDown(String pointCountDown) {
            this.pointCountDown = pointCountDown;
        }

        public String getPoundage() {
            return poundage;
        }

        public void setPoundage(String poundage) {
            this.poundage = poundage;
        }

        public String getPoundageType() {
            return poundageType;
        }

        public void setPoundageType(String poundageType) {
            this.poundageType = poundageType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSync() {
            return sync;
        }

        public void setSync(String sync) {
            this.sync = sync;
        }

        public String getVolatility() {
            return volatility;
        }

        public void setVolatility(String volatility) {
            this.volatility = volatility;
        }

        public String getVolatilityProfitLoss() {
            return volatilityProfitLoss;
        }

        public void setVolatilityProfitLoss(String volatilityProfitLoss) {
            this.volatilityProfitLoss = volatilityProfitLoss;
        }

        /**
         * The accessors are named getSetGram and setSetGram because the field name itself begins
         * with set.
         */
        public String getSetGram() {
            return setGram;
        }

        public void setSetGram(String setGram) {
            this.setGram = setGram;
        }

        public String getDeletedOrNot() {
            return deletedOrNot;
        }

        public void setDeletedOrNot(String deletedOrNot) {
            this.deletedOrNot = deletedOrNot;
        }

        public String getIdCardIdleTime() {
            return idCardIdleTime;
        }

        public void setIdCardIdleTime(String idCardIdleTime) {
            this.idCardIdleTime = idCardIdleTime;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }
    }
}
