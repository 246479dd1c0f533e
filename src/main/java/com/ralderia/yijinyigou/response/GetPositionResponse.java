/*
 * Holds three order and activity counts for a position summary as one DataBean inside an
 * HttpResponse subclass.
 */
package com.ralderia.yijinyigou.response;

public class GetPositionResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All three counts are ints, so an absent count and a real zero both read 0, and no check
         * keeps them non-negative.
         */
        private int daiDingNum;//待开奖的订单数量  **多个活动的时候
        private int noGuessNum;//未参与的活动数量  **多个活动的时候
        /**
         * runingNum keeps its single-n spelling in the getter and setter as well.
         */
        private int runingNum;//进行中的订单数量

        public int getDaiDingNum() {
            return daiDingNum;
        }

        public void setDaiDingNum(int daiDingNum) {
            this.daiDingNum = daiDingNum;
        }

        public int getNoGuessNum() {
            return noGuessNum;
        }

        public void setNoGuessNum(int noGuessNum) {
            this.noGuessNum = noGuessNum;
        }

        public int getRuningNum() {
            return runingNum;
        }

        public void setRuningNum(int runingNum) {
            this.runingNum = runingNum;
        }
    }
}
