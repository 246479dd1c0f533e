/*
 * Carries one DataBean beneath the HttpResponse base. It holds paired counters and amounts
 * prefixed my and yi, plus disparity and difference values. The getters and setters only store and
 * return values; none of the disparity or difference fields is computed here from the paired
 * counts, so they can disagree with those counts if set inconsistently. Bonus and price values are
 * Strings, while counts are ints.
 */
package com.ralderia.yijinyigou.response;

public class YiTeacherZhanjiResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String yiBonus;
        /**
         * An int, while myBonus and yiBonus are Strings, so this value is not derived from them
         * here. For example, myBonus "10.5" and yiBonus "8" would need parsing before a
         * subtraction could give 2.5, which an int field cannot hold.
         */
        private int disparityBonus;
        private String myBonus;
        private int myRank;
        /**
         * Stored independently; no method here computes it from the run or win counts.
         */
        private int differenceSum;
        private String avgPrice;
        private String discountAmountSum;
        private int yiWinRunCount;
        private int yiRunCount;
        /**
         * Win and run counts are separate ints, with no check that wins stay within runs. A rate
         * computed as myWinRunCount / myRunCount in int division gives 0 for 3 / 4 and throws
         * ArithmeticException when myRunCount is 0.
         */
        private int myWinRunCount;
        private int myRunCount;
        private int disparityRunCount;
        private int disparityWinCount;

        public int getDisparityWinCount() {
            return disparityWinCount;
        }

        public void setDisparityWinCount(int disparityWinCount) {
            this.disparityWinCount = disparityWinCount;
        }

        public int getDisparityRunCount() {
            return disparityRunCount;
        }

        public void setDisparityRunCount(int disparityRunCount) {
            this.disparityRunCount = disparityRunCount;
        }

        public int getDisparityBonus() {
            return disparityBonus;
        }

        public void setDisparityBonus(int disparityBonus) {
            this.disparityBonus = disparityBonus;
        }

        public int getMyRank() {
            return myRank;
        }

        public void setMyRank(int myRank) {
            this.myRank = myRank;
        }

        public int getDifferenceSum() {
            return differenceSum;
        }

        public void setDifferenceSum(int differenceSum) {
            this.differenceSum = differenceSum;
        }

        public String getDiscountAmountSum() {
            return discountAmountSum;
        }

        public void setDiscountAmountSum(String discountAmountSum) {
            this.discountAmountSum = discountAmountSum;
        }

        public String getMyBonus() {
            return myBonus;
        }

        public void setMyBonus(String myBonus) {
            this.myBonus = myBonus;
        }

        public int getMyRunCount() {
            return myRunCount;
        }

        public void setMyRunCount(int myRunCount) {
            this.myRunCount = myRunCount;
        }

        public int getMyWinRunCount() {
            return myWinRunCount;
        }

        public void setMyWinRunCount(int myWinRunCount) {
            this.myWinRunCount = myWinRunCount;
        }

        public int getYiRunCount() {
            return yiRunCount;
        }

        public void setYiRunCount(int yiRunCount) {
            this.yiRunCount = yiRunCount;
        }

        public int getYiWinRunCount() {
            return yiWinRunCount;
        }

        public void setYiWinRunCount(int yiWinRunCount) {
            this.yiWinRunCount = yiWinRunCount;
        }

        public String getYiBonus() {
            return yiBonus;
        }

        public void setYiBonus(String yiBonus) {
            this.yiBonus = yiBonus;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }
    }
}
