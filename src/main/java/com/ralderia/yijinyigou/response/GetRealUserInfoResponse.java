/*
 * Wraps one DataBean of result fields: discount, weight and rank as strings, and win count and sum
 * as ints.
 */
package com.ralderia.yijinyigou.response;

/**
 * The user's real guess results.
 */
public class GetRealUserInfoResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String discount;
        private String weight;
        /**
         * Primitive ints default to 0, so an unset value cannot be told apart from a real 0.
         */
        private int winCount;
        private int sum;
        /**
         * Held as text, so ranks do not order numerically unless parsed; sorting the strings puts
         * "10" before "9".
         */
        private String myRank;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getWinCount() {
            return winCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getMyRank() {
            return myRank;
        }

        public void setMyRank(String myRank) {
            this.myRank = myRank;
        }
    }
}
