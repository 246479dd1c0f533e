package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Top of the strategy screen: whether the user signed in today, unread comment count, name and avatar.
 */
public class StrategyTopResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int isTodayIsSignIn;
        private String notIsReadCount;
        private String userName;
        private String userHeadImage;

        public int getIsTodayIsSignIn() {
            return isTodayIsSignIn;
        }

        public String getNotIsReadCount() {
            return notIsReadCount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }
    }
}
