/*
 * Holds one order's details as the data payload of a response. The outer class wraps a single
 * DataBean, a plain bag of fields with a getter and setter each. Money, price and weight values
 * are kept as String so their text reaches callers unchanged, time-like values as long, and flags
 * as int. Nothing is validated or computed here, and unset fields stay at Java defaults: null for
 * objects and 0 for numbers.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class ActiveOrderDetailsResponse extends HttpResponse {

    /**
     * Null until setData runs; getData hands it back unchecked, so callers must test for null
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created on its own without an enclosing response object.
     */
    public static class DataBean {

        /**
         * The time-like values here (date, endTime, gmtTime) are longs with no unit handling in
         * this class; 0 reads the same as unset.
         */
        private long date;
        private String endLossNumber;
        private String endProfit;
        private String endLoss;
        /**
         * Money, price and weight fields are Strings, so no rounding happens here and any
         * arithmetic needs the caller to parse them first.
         */
        private String moneyBase;
        private String endTargetNo;
        private String goldAmount;
        private String typeName;
        private String price;
        private long endTime;
        /**
         * orderId and orderNo are separate strings; nothing here links or checks one against the
         * other.
         */
        private String orderId;
        private String orderNo;
        private String proName;
        /**
         * A String, not a boolean or enum, so no set of accepted values is checked here.
         */
        private String upOrDown;
        private String weight;
        private long gmtTime;
        private String guessBase;
        private String state;
        /**
         * Declared as Object, so its runtime type depends on whatever filled it; check the type
         * before casting.
         */
        private Object discountList;
        private String discountMoney;
        private String discount;
        /**
         * key and value are independent lists; nothing here keeps their lengths equal or pairs
         * entries by index.
         */
        private List<String> key;
        private List<String> value;
        private String backMoney;
        private String payMoney;
        /**
         * Plain text; no fixed set of close methods is enforced here.
         */
        private String closePositionMethod;
        private String closePositionPrice;
        /**
         * Int flag with no meaning assigned here; an unset value reads 0.
         */
        private int isViewGetMoneyButton;
        private String sentGoldWeight;

        /**
         * These accessors sit above orderType's declaration, which Java allows; the field is an
         * int defaulting to 0.
         */
        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        private int orderType;

        public int getIsViewGetMoneyButton() {
            return isViewGetMoneyButton;
        }

        public void setIsViewGetMoneyButton(int isViewGetMoneyButton) {
            this.isViewGetMoneyButton = isViewGetMoneyButton;
        }
        public String getSentGoldWeight() {
            return sentGoldWeight;
        }

        public void setSentGoldWeight(String sentGoldWeight) {
            this.sentGoldWeight = sentGoldWeight;
        }
        public String getClosePositionMethod() {
            return closePositionMethod;
        }

        public void setClosePositionMethod(String closePositionMethod) {
            this.closePositionMethod = closePositionMethod;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getEndLossNumber() {
            return endLossNumber;
        }

        public void setEndLossNumber(String endLossNumber) {
            this.endLossNumber = endLossNumber;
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

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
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

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getUpOrDown() {
            return upOrDown;
        }

        public void setUpOrDown(String upOrDown) {
            this.upOrDown = upOrDown;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public long getGmtTime() {
            return gmtTime;
        }

        public void setGmtTime(long gmtTime) {
            this.gmtTime = gmtTime;
        }

        public String getGuessBase() {
            return guessBase;
        }

        public void setGuessBase(String guessBase) {
            this.guessBase = guessBase;
        }

        public String getMoneyBase() {
            return moneyBase;
        }

        public void setMoneyBase(String moneyBase) {
            this.moneyBase = moneyBase;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the raw Object as stored, without conversion.
         */
        public Object getDiscountList() {
            return discountList;
        }

        public void setDiscountList(Object discountList) {
            this.discountList = discountList;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getBackMoney() {
            return backMoney;
        }

        public void setBackMoney(String backMoney) {
            this.backMoney = backMoney;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show in this bean.
         */
        public List<String> getKey() {
            return key;
        }

        /**
         * Stores the caller's list reference, so later edits to that list reach this bean as well;
         * setValue behaves the same way.
         */
        public void setKey(List<String> key) {
            this.key = key;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }
}
