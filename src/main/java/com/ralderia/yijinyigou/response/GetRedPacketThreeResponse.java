/*
 * Carries a response whose DataBean holds four values of mixed types: countNum as an untyped
 * Object, two Strings and an int. The accessors only read or replace a field, so integral reads 0
 * and the others read null until set.
 */
package com.ralderia.yijinyigou.response;

public class GetRedPacketThreeResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Typed Object, so the caller must check the runtime type of what is stored before casting
         * it.
         */
        private Object countNum;
        private String redPackageValue;
        private String discountAmount;
        private int integral;

        public Object getCountNum() {
            return countNum;
        }

        public void setCountNum(Object countNum) {
            this.countNum = countNum;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getRedPackageValue() {
            return redPackageValue;
        }

        public void setRedPackageValue(String redPackageValue) {
            this.redPackageValue = redPackageValue;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
