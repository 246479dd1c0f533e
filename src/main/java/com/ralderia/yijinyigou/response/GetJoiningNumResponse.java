/*
 * Wraps one int count in DataBean with a getter and setter. Being a primitive, runingNum reads 0
 * when never set, so a missing count looks the same as no running guesses.
 */
package com.ralderia.yijinyigou.response;

/**
 * How many of the user's guesses are running.
 */
public class GetJoiningNumResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int runingNum;

        public int getRuningNum() {
            return runingNum;
        }

        public void setRuningNum(int runingNum) {
            this.runingNum = runingNum;
        }
    }
}
