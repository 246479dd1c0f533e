/*
 * Carries the newcomer task records as a list of DataBean entries inside an HttpResponse subclass.
 * Each entry mixes int and String counters, and the accessors only store and return them.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetGreenHandRecordResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * completeCount is an int while targetCount is text, so comparing progress to target
         * requires parsing the target first. An unset completeCount reads 0.
         */
        private int completeCount;
        private String targetCount;
        private String countNum;
        /**
         * An int flag with no named constants here. It defaults to 0 when not set, the same as an
         * explicit 0.
         */
        private int isFirst;
        /**
         * A whole-number int, unlike redPackageValue beside it, which is text.
         */
        private int discountAmount;
        private String redPackageValue;

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getRedPackageValue() {
            return redPackageValue;
        }

        public void setRedPackageValue(String redPackageValue) {
            this.redPackageValue = redPackageValue;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(int completeCount) {
            this.completeCount = completeCount;
        }

        public String getTargetCount() {
            return targetCount;
        }

        public void setTargetCount(String targetCount) {
            this.targetCount = targetCount;
        }

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }
    }

}
