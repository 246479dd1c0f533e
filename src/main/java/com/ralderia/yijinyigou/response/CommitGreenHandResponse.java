/*
 * Holder for the reply data: a run count as an int, plus a product name, discount amount, picture
 * URL, maximum value and red-package value, all as Strings. The getters and setters only read or
 * write their field.
 */
package com.ralderia.yijinyigou.response;

/**
 * Result of a new-hand task commit.
 */
public class CommitGreenHandResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so it is 0 when never set, unlike the Strings below, which stay null.
         */
        private int runCount;
        private String productName;
        /**
         * Money values arrive as text; parse them, for example with BigDecimal, before comparing
         * or summing them.
         */
        private String discountAmount;
        private String picUrl;
        private String maxValue;
        private String redPackageValue;

        public int getRunCount() {
            return runCount;
        }

        public void setRunCount(int runCount) {
            this.runCount = runCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getRedPackageValue() {
            return redPackageValue;
        }

        public void setRedPackageValue(String redPackageValue) {
            this.redPackageValue = redPackageValue;
        }
    }
}
