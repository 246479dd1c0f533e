/*
 * Carries one DataBean describing a single order-style record under the HttpResponse base:
 * identifiers, names, money and price values, timing values and a set of int and Object fields.
 * Every member is a getter or setter that stores or returns its field untouched, so the class adds
 * no derived values, checks or conversions. Amounts are held as Strings, gmtTime as a long, and
 * several members as Object, so callers must parse or type-check each value themselves. Reference
 * fields start null and primitives start at 0.
 */
package com.ralderia.yijinyigou.response;

public class UnderOrderDetailsResponse  extends HttpResponse {

    /**
     * Null until setData runs, so reading any order field needs a null check on this first.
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
         * These String fields keep their text exactly as supplied, and any arithmetic on them
         * requires parsing first. For example, new BigDecimal("12.50") keeps 12.50 with scale 2,
         * while Double.parseDouble("12.50") gives 12.5.
         */
        private String sentGoldWeight;
        /**
         * The int fields here (this one, isOrNot and closePositionMethod) accept any int and
         * default to 0, so 0 cannot be told apart from never set.
         */
        private int isHaveGuessResult;
        private String orderId;
        private String proName;
        private String upOrDown;
        private String weight;
        /**
         * The Object-typed fields (isView, discount, state, key, endLossNumber, value,
         * discountList, endTime, discountAmount) carry no type constraint. The stored value may be
         * null or any object, so callers must instanceof-check before casting.
         */
        private Object isView;
        private String managerRealName;
        private String guessBase;
        private String payMoney;
        /**
         * Stored as a primitive long, so an unset value reads 0 rather than null; endTime,
         * declared Object, does not share this default.
         */
        private long gmtTime;
        private int isOrNot;
        private Object discount;
        private String moneyBase;
        private String orderNo;
        private String backMoney;
        private Object state;
        private String endTargetNo;
        /**
         * key and value are separate Object fields with no link enforced between them; setting one
         * leaves the other unchanged.
         */
        private Object key;
        private Object endLossNumber;
        private Object value;
        private String discountMoney;
        /**
         * Declared Object rather than List, so a stored list still has to be cast by the caller.
         * discount, discountAmount and discountMoney are separate fields, and none is derived from
         * another here.
         */
        private Object discountList;
        private String price;
        private Object endTime;
        private String endLoss;
        private String endProfit;
        private Object discountAmount;
        private String closePositionPrice;
        private int closePositionMethod;

        public String getSentGoldWeight() {
            return sentGoldWeight;
        }

        public void setSentGoldWeight(String sentGoldWeight) {
            this.sentGoldWeight = sentGoldWeight;
        }

        public int getIsHaveGuessResult() {
            return isHaveGuessResult;
        }

        public void setIsHaveGuessResult(int isHaveGuessResult) {
            this.isHaveGuessResult = isHaveGuessResult;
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

        /**
         * Returns the raw long as stored, with no time-zone or unit conversion applied here.
         */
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

        /**
         * Returns the Object as stored, possibly null; nothing here maps it to a fixed set of
         * values.
         */
        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getDiscountList() {
            return discountList;
        }

        public void setDiscountList(Object discountList) {
            this.discountList = discountList;
        }

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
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

        public Object getKey() {
            return key;
        }

        public void setKey(Object key) {
            this.key = key;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getEndTargetNo() {
            return endTargetNo;
        }

        public void setEndTargetNo(String endTargetNo) {
            this.endTargetNo = endTargetNo;
        }

        /**
         * Returns the text as stored; no comparison with price is made here, so any relation
         * between the two is left to the caller.
         */
        public String getClosePositionPrice() {
            return closePositionPrice;
        }

        public void setClosePositionPrice(String closePositionPrice) {
            this.closePositionPrice = closePositionPrice;
        }

        public Object getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Object discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Object getEndLossNumber() {
            return endLossNumber;
        }

        public void setEndLossNumber(Object endLossNumber) {
            this.endLossNumber = endLossNumber;
        }

        /**
         * Returns the stored int with no check against any set of allowed values.
         */
        public int getClosePositionMethod() {
            return closePositionMethod;
        }

        public void setClosePositionMethod(int closePositionMethod) {
            this.closePositionMethod = closePositionMethod;
        }

        public Object getIsView() {
            return isView;
        }

        public void setIsView(Object isView) {
            this.isView = isView;
        }

        public String getManagerRealName() {
            return managerRealName;
        }

        public void setManagerRealName(String managerRealName) {
            this.managerRealName = managerRealName;
        }

        public int getIsOrNot() {
            return isOrNot;
        }

        public void setIsOrNot(int isOrNot) {
            this.isOrNot = isOrNot;
        }
    }
}
