/*
 * Holds guess totals in a DataBean that has public setters, unlike several responses here, so the
 * values can be changed after the object is filled.
 */
package com.ralderia.yijinyigou.response;

/**
 * Totals of the user's real guesses.
 */
public class GetMyGuessRealResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The two weights are Strings and need parsing before arithmetic, while sum is an int.
         */
        private String noRuningWeight;
        private String runingWeight;
        /**
         * A primitive int, so an absent value reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int sum;

        public String getNoRuningWeight() {
            return noRuningWeight;
        }

        public void setNoRuningWeight(String noRuningWeight) {
            this.noRuningWeight = noRuningWeight;
        }

        public String getRuningWeight() {
            return runingWeight;
        }

        public void setRuningWeight(String runingWeight) {
            this.runingWeight = runingWeight;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }
}
