/*
 * Carries the payload for the experience-section my-activity page as a single DataBean of activity
 * totals inside an HttpResponse subclass. The class only stores values. Each getter returns the
 * field exactly as its setter left it, with no parsing, range checks or defaults beyond Java's
 * own.
 */
package com.ralderia.yijinyigou.response;

//体验——我的活动页
public class ExperMyActivityResponsee extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String discountAmountSum;
        private String guessCountSum;
        /**
         * Unlike the other counters here, this is an int, so it reads 0 both when the value was
         * zero and when it was never set.
         */
        private int leftOver;
        private String winCount;
        private String xsLeftOver;

        public String getXsLeftOver() {
            return xsLeftOver;
        }

        public void setXsLeftOver(String xsLeftOver) {
            this.xsLeftOver = xsLeftOver;
        }

        public String getDiscountAmountSum() {
            return discountAmountSum;
        }

        public void setDiscountAmountSum(String discountAmountSum) {
            this.discountAmountSum = discountAmountSum;
        }

        public int getLeftOver() {
            return leftOver;
        }

        public void setLeftOver(int leftOver) {
            this.leftOver = leftOver;
        }

        public String getGuessCountSum() {
            return guessCountSum;
        }

        public void setGuessCountSum(String guessCountSum) {
            this.guessCountSum = guessCountSum;
        }

        public String getWinCount() {
            return winCount;
        }

        public void setWinCount(String winCount) {
            this.winCount = winCount;
        }
    }
}
