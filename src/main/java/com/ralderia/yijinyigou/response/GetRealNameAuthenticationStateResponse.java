package com.ralderia.yijinyigou.response;

/**
 * Real-name state: 1 and 4 may apply, 2 under review, 3 verified; name and card number once applied.
 */
public class GetRealNameAuthenticationStateResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realNameAuthState;
        private String userRealName;
        private String userIdCard;

        public String getRealNameAuthState() {
            return realNameAuthState;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserIdCard() {
            return userIdCard;
        }
    }
}
