/*
 * Carries a response whose DataBean holds six String values, each read and replaced by its own
 * getter and setter. accountBalance, withdrawalPoundage and the two number fields all stay
 * unparsed Strings, so formatting and arithmetic are left to callers, and any field never set
 * reads null.
 */
package com.ralderia.yijinyigou.response;

public class GetWithDrawInfoResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String withdrawalExplain;
        /**
         * A String rather than a boolean, so callers compare its text, and no accepted values are
         * defined here.
         */
        private String useGestureOrNot;
        /**
         * Any arithmetic on it needs an explicit parse by the caller, which must also handle null.
         */
        private String accountBalance;
        private String withdrawalPoundage;
        private String alipayNum;
        private String bankCardNum;

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getAlipayNum() {
            return alipayNum;
        }

        public void setAlipayNum(String alipayNum) {
            this.alipayNum = alipayNum;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getUseGestureOrNot() {
            return useGestureOrNot;
        }

        public void setUseGestureOrNot(String useGestureOrNot) {
            this.useGestureOrNot = useGestureOrNot;
        }

        public String getWithdrawalExplain() {
            return withdrawalExplain;
        }

        public void setWithdrawalExplain(String withdrawalExplain) {
            this.withdrawalExplain = withdrawalExplain;
        }

        public String getWithdrawalPoundage() {
            return withdrawalPoundage;
        }

        public void setWithdrawalPoundage(String withdrawalPoundage) {
            this.withdrawalPoundage = withdrawalPoundage;
        }
    }
}
