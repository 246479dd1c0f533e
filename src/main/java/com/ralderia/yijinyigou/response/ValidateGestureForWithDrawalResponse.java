package com.ralderia.yijinyigou.response;

/**
 * Result of checking the gesture password before a withdrawal: state, failed tries and a message.
 */
public class ValidateGestureForWithDrawalResponse extends HttpResponse {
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
