/*
 * Carries a logged-in user's summary payload, reached through getData(): profile strings, a VIP
 * flag, and many counters and amounts. The nested DataBean is a flat holder with one getter and
 * setter per field and no logic or validation. Counters are split between int and String types, so
 * a caller must check which type a field uses before comparing or adding values.
 */
package com.ralderia.yijinyigou.response;

public class MineAlreadyLoginResponse extends HttpResponse {

    /**
     * Null until setData is called, so getData() must be checked before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing response object.
     */
    public static class DataBean {
        /**
         * int fields default to 0 when never set, so an absent value and a real zero look the same
         * to a caller.
         */
        private int vipNum;
        /**
         * Unlike the int exchange counters below, this count is a String and is null when never
         * set, so it must be parsed before any arithmetic.
         */
        private String waitCheckoutNum;
        private int exchangeCardNum;
        private int exchangeReserveNum;
        private int exchangeVerifyNum;
        private int exchangeSendNum;
        private int exchangeOkNum;
        /**
         * This amount is held as text, so the assigned String keeps its digits exactly as given;
         * converting it to a number is up to the caller.
         */
        private String redAmount;
        private int promtionSpecialist;
        /**
         * isVIP is an int rather than a boolean, and this class attaches no meaning to particular
         * values, so callers decide which values count.
         */
        private int isVIP;
        /**
         * This group of amounts is int, so they hold only whole values between Integer.MIN_VALUE
         * and Integer.MAX_VALUE, while the String amounts further down carry whatever text was
         * assigned.
         */
        private int waitAmount;
        private int monenyBackAmount;
        private int noPartAmount;
        private int undeteAmount;
        /**
         * haveOrNone is an int flag; like isVIP, its values are not interpreted anywhere in this
         * class.
         */
        private int haveOrNone;
        private int beforePaidAmount;
        private String buyGoldStatistics;
        private String profitAmount;
        private String goldSum;
        /**
         * realNameAuthStatus is a String, so status checks compare text with equals and must allow
         * for null.
         */
        private String realNameAuthStatus;
        private String alreadyPaidAmount;
        private String completedAmount;
        private String markAmount;
        private String preAmount;
        private String unReadAmount;
        private String userHeadImage;
        private String userName;
        private String userNickName;
        private String voucherAmount;
        private String waitReceiveAmount;

        /**
         * Like every accessor in DataBean, this getter and its setter read and write the field
         * directly with no range check, so negative or null values pass through unchanged.
         */
        public int getVipNum() {
            return vipNum;
        }

        public void setVipNum(int vipNum) {
            this.vipNum = vipNum;
        }

        public String getWaitCheckoutNum() {
            return waitCheckoutNum;
        }

        public void setWaitCheckoutNum(String waitCheckoutNum) {
            this.waitCheckoutNum = waitCheckoutNum;
        }

        /**
         * The five exchange counters are ints that are each set separately, and nothing here keeps
         * them consistent with one another or with any total.
         */
        public int getExchangeCardNum() {
            return exchangeCardNum;
        }

        public void setExchangeCardNum(int exchangeCardNum) {
            this.exchangeCardNum = exchangeCardNum;
        }

        public int getExchangeReserveNum() {
            return exchangeReserveNum;
        }

        public void setExchangeReserveNum(int exchangeReserveNum) {
            this.exchangeReserveNum = exchangeReserveNum;
        }

        public int getExchangeVerifyNum() {
            return exchangeVerifyNum;
        }

        public void setExchangeVerifyNum(int exchangeVerifyNum) {
            this.exchangeVerifyNum = exchangeVerifyNum;
        }

        public int getExchangeSendNum() {
            return exchangeSendNum;
        }

        public void setExchangeSendNum(int exchangeSendNum) {
            this.exchangeSendNum = exchangeSendNum;
        }

        public int getExchangeOkNum() {
            return exchangeOkNum;
        }

        public void setExchangeOkNum(int exchangeOkNum) {
            this.exchangeOkNum = exchangeOkNum;
        }

        public String getRedAmount() {
            return redAmount;
        }

        public void setRedAmount(String redAmount) {
            this.redAmount = redAmount;
        }

        public int getPromtionSpecialist() {
            return promtionSpecialist;
        }

        public void setPromtionSpecialist(int promtionSpecialist) {
            this.promtionSpecialist = promtionSpecialist;
        }

        /**
         * The getter is named getIsVIP rather than isIsVIP because the field is an int, not a
         * boolean; JavaBeans introspection derives the property name isVIP from it.
         */
        public int getIsVIP() {
            return isVIP;
        }

        public void setIsVIP(int isVIP) {
            this.isVIP = isVIP;
        }

        public int getWaitAmount() {
            return waitAmount;
        }

        public void setWaitAmount(int waitAmount) {
            this.waitAmount = waitAmount;
        }

        public int getMonenyBackAmount() {
            return monenyBackAmount;
        }

        public void setMonenyBackAmount(int monenyBackAmount) {
            this.monenyBackAmount = monenyBackAmount;
        }

        public int getNoPartAmount() {
            return noPartAmount;
        }

        public void setNoPartAmount(int noPartAmount) {
            this.noPartAmount = noPartAmount;
        }

        public int getUndeteAmount() {
            return undeteAmount;
        }

        public void setUndeteAmount(int undeteAmount) {
            this.undeteAmount = undeteAmount;
        }

        public int getHaveOrNone() {
            return haveOrNone;
        }

        public void setHaveOrNone(int haveOrNone) {
            this.haveOrNone = haveOrNone;
        }

        public int getBeforePaidAmount() {
            return beforePaidAmount;
        }

        public void setBeforePaidAmount(int beforePaidAmount) {
            this.beforePaidAmount = beforePaidAmount;
        }

        public String getBuyGoldStatistics() {
            return buyGoldStatistics;
        }

        public void setBuyGoldStatistics(String buyGoldStatistics) {
            this.buyGoldStatistics = buyGoldStatistics;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getGoldSum() {
            return goldSum;
        }

        public void setGoldSum(String goldSum) {
            this.goldSum = goldSum;
        }

        public String getRealNameAuthStatus() {
            return realNameAuthStatus;
        }

        public void setRealNameAuthStatus(String realNameAuthStatus) {
            this.realNameAuthStatus = realNameAuthStatus;
        }

        public String getAlreadyPaidAmount() {
            return alreadyPaidAmount;
        }

        public void setAlreadyPaidAmount(String alreadyPaidAmount) {
            this.alreadyPaidAmount = alreadyPaidAmount;
        }

        public String getCompletedAmount() {
            return completedAmount;
        }

        public void setCompletedAmount(String completedAmount) {
            this.completedAmount = completedAmount;
        }

        public String getMarkAmount() {
            return markAmount;
        }

        public void setMarkAmount(String markAmount) {
            this.markAmount = markAmount;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public void setPreAmount(String preAmount) {
            this.preAmount = preAmount;
        }

        public String getUnReadAmount() {
            return unReadAmount;
        }

        public void setUnReadAmount(String unReadAmount) {
            this.unReadAmount = unReadAmount;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        /**
         * userName and userNickName are separate fields, and each getter returns only its own
         * field, with no fallback from one to the other.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getVoucherAmount() {
            return voucherAmount;
        }

        public void setVoucherAmount(String voucherAmount) {
            this.voucherAmount = voucherAmount;
        }

        public String getWaitReceiveAmount() {
            return waitReceiveAmount;
        }

        public void setWaitReceiveAmount(String waitReceiveAmount) {
            this.waitReceiveAmount = waitReceiveAmount;
        }
    }
}
