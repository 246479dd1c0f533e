package com.ralderia.yijinyigou.response;

/**
 * Result of checking the gesture password: state SUCCESS or ERROR and the tries left.
 */
public class CheckOutGesturePasswordResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String state;
        private String surplusCount;

        public String getState() {
            return state;
        }

        public String getSurplusCount() {
            return surplusCount;
        }
    }
}
