/*
 * Holds the detail of one appointment buy-back order. The response carries a single DataBean with
 * order identifiers, state, weights, prices, customer and company contact details, payout account,
 * several timestamps and a list of RouterBean tracking steps. Every scalar field is a String, so
 * state codes, money and dates reach callers exactly as received and must be parsed or compared by
 * them. The accessors perform no validation, defaulting or copying. Fields that were never set
 * stay null, including the router list.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

//预约回购的详情
public class GetMakeAnAppointmentResponse extends HttpResponse {

    /**
     * A single object, not a list, and null until setData runs, so callers check for null before
     * reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Subsidy, repurchase amount and buy-back price are kept as separate strings; the class
         * computes none of them from the others.
         */
        private String buyBackSubsidy;
        /**
         * The payout account, name and way are separate strings, stored without any check that
         * they belong together.
         */
        private String receiveMoneyAccount;
        private String receiveMoneyName;
        private String receiveMoneyWay;
        /**
         * activityState and orderState are stored independently, and nothing here keeps them
         * consistent.
         */
        private String activityState;
        private String spare;
        private String recoverWeight;
        private String productTypeName;
        private String repurchaseAmount;
        /**
         * Order number, order id and bindOrderNo are three distinct strings; the class neither
         * links them nor checks them against each other.
         */
        private String orderNo;
        private String userName;
        private String goldWeight;
        private String goldNum;
        /**
         * Customer contact data is held as plain strings, with no formatting or masking applied by
         * this class.
         */
        private String userPhone;
        private String orderState;
        private String userAddress;
        private String companyAddress;
        private String companyPhone;
        /**
         * The time fields here (create, cancel, pick-up, send, complete, expire) are all raw text.
         * None is parsed, and nothing here enforces an order such as creation before completion.
         */
        private String createTime;
        private String cancelTime;
        private String orderId;
        private String pickUpDate;
        private String buyBackPrice;
        private String bindOrderNo;
        /**
         * Holding days are kept as text, not a number, so an absent value is null rather than 0.
         */
        private String holdDay;
        private String trackingNum;
        private String sendTIme;
        private String completeTime;
        private String expireTime;
        /**
         * Tracking steps for the shipment, each a RouterBean. The list keeps whatever order it was
         * given, since nothing here sorts it by acceptTime.
         */
        private List<RouterBean> router;

        public String getReceiveMoneyWay() {
            return receiveMoneyWay;
        }

        public void setReceiveMoneyWay(String receiveMoneyWay) {
            this.receiveMoneyWay = receiveMoneyWay;
        }

        public String getReceiveMoneyName() {
            return receiveMoneyName;
        }

        public void setReceiveMoneyName(String receiveMoneyName) {
            this.receiveMoneyName = receiveMoneyName;
        }

        public String getReceiveMoneyAccount() {
            return receiveMoneyAccount;
        }

        public void setReceiveMoneyAccount(String receiveMoneyAccount) {
            this.receiveMoneyAccount = receiveMoneyAccount;
        }

        public String getSpare() {
            return spare;
        }

        public void setSpare(String spare) {
            this.spare = spare;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getActivityState() {
            return activityState;
        }

        public void setActivityState(String activityState) {
            this.activityState = activityState;
        }

        public String getBuyBackSubsidy() {
            return buyBackSubsidy;
        }

        public void setBuyBackSubsidy(String buyBackSubsidy) {
            this.buyBackSubsidy = buyBackSubsidy;
        }

        public String getRecoverWeight() {
            return recoverWeight;
        }

        public void setRecoverWeight(String recoverWeight) {
            this.recoverWeight = recoverWeight;
        }

        public String getRepurchaseAmount() {
            return repurchaseAmount;
        }

        public void setRepurchaseAmount(String repurchaseAmount) {
            this.repurchaseAmount = repurchaseAmount;
        }

        public String getHoldDay() {
            return holdDay;
        }

        public void setHoldDay(String holdDay) {
            this.holdDay = holdDay;
        }

        public String getBindOrderNo() {
            return bindOrderNo;
        }

        public void setBindOrderNo(String bindOrderNo) {
            this.bindOrderNo = bindOrderNo;
        }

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

        public String getBuyBackPrice() {
            return buyBackPrice;
        }

        public void setBuyBackPrice(String buyBackPrice) {
            this.buyBackPrice = buyBackPrice;
        }

        public String getGoldWeight() {
            return goldWeight;
        }

        public void setGoldWeight(String goldWeight) {
            this.goldWeight = goldWeight;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getTrackingNum() {
            return trackingNum;
        }

        public void setTrackingNum(String trackingNum) {
            this.trackingNum = trackingNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSendTIme() {
            return sendTIme;
        }

        public void setSendTIme(String sendTIme) {
            this.sendTIme = sendTIme;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getPickUpDate() {
            return pickUpDate;
        }

        public void setPickUpDate(String pickUpDate) {
            this.pickUpDate = pickUpDate;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(String goldNum) {
            this.goldNum = goldNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made by the caller show up
         * in this response.
         */
        public List<RouterBean> getRouter() {
            return router;
        }

        public void setRouter(List<RouterBean> router) {
            this.router = router;
        }

        /**
         * One tracking step: the time it was accepted, an operation code and a remark, all as
         * text.
         */
        public static class RouterBean {
            private String acceptTime;
            /**
             * The operation code is kept as raw text; this class defines no set of known codes.
             */
            private String opcode;
            private String remark;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOpcode() {
                return opcode;
            }

            public void setOpcode(String opcode) {
                this.opcode = opcode;
            }
        }
    }
}
