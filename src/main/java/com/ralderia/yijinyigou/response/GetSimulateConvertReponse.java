/*
 * Wraps one DataBean that holds two string values, read and written through plain getters and
 * setters.
 */
package com.ralderia.yijinyigou.response;

/**
 * Up and down shares of the simulated guess, in percent.
 */
public class GetSimulateConvertReponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These are strings, so a value such as 60 must be parsed before use, and nothing here
         * checks that up and down add up to 100.
         */
        private String up;
        private String down;

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }
    }
}
