package com.ralderia.yijinyigou.response;

/**
 * Result of checking the login password before a withdrawal: state, failed tries and a message.
 */
public class ValidateForWithDrawalResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String state;
        private int errorCount;
        private String message;

        public String getState() {
            return state;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public String getMessage() {
            return message;
        }
    }
}
