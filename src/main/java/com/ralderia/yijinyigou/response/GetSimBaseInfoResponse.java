/*
 * Carries a response whose DataBean holds six Strings, one untyped Object and a list of Strings,
 * each reached only through its own getter and setter. Its fields overlap those of
 * GetRealGuessResponse.DataBean, but getActiveNotice here is an Object rather than a list of
 * notice beans, so code shared between the two cannot assume one type for it. Nothing parses the
 * String amounts, and unset fields read null.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetSimBaseInfoResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goldSource;
        private String endLossNumber;
        /**
         * Typed Object, so whatever is stored comes back as it was; check its runtime type before
         * casting.
         */
        private Object getActiveNotice;
        private String goldSum;
        private String discountAmount;
        private String avgPrice;
        private String discountsSection;
        /**
         * The getter returns this list itself, not a copy.
         */
        private List<String> values;

        public String getGoldSource() {
            return goldSource;
        }

        public void setGoldSource(String goldSource) {
            this.goldSource = goldSource;
        }

        public String getEndLossNumber() {
            return endLossNumber;
        }

        public void setEndLossNumber(String endLossNumber) {
            this.endLossNumber = endLossNumber;
        }

        /**
         * The accessors carry a doubled get prefix: getGetActiveNotice and setGetActiveNotice.
         */
        public Object getGetActiveNotice() {
            return getActiveNotice;
        }

        public void setGetActiveNotice(Object getActiveNotice) {
            this.getActiveNotice = getActiveNotice;
        }

        public String getGoldSum() {
            return goldSum;
        }

        public void setGoldSum(String goldSum) {
            this.goldSum = goldSum;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getDiscountsSection() {
            return discountsSection;
        }

        public void setDiscountsSection(String discountsSection) {
            this.discountsSection = discountsSection;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }
}
