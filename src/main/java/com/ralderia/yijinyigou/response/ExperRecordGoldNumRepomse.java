/*
 * Holds the gold and points figures for the experience-record page as one DataBean inside an
 * HttpResponse subclass; its accessors store and return values unchanged.
 */
package com.ralderia.yijinyigou.response;

//体验记录的页面
public class ExperRecordGoldNumRepomse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String accountGold;
        private String holdGoldSum;
        /**
         * Kept as an int while the gold amounts are text, so a missing value reads back as 0
         * rather than null.
         */
        private int integral;

        public String getHoldGoldSum() {
            return holdGoldSum;
        }

        public void setHoldGoldSum(String holdGoldSum) {
            this.holdGoldSum = holdGoldSum;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getAccountGold() {
            return accountGold;
        }

        public void setAccountGold(String accountGold) {
            this.accountGold = accountGold;
        }
    }
}
