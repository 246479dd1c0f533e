/*
 * Holds a DataBean under data with a single text field, the head image address; only getters are
 * given, so nothing here sets either value.
 */
package com.ralderia.yijinyigou.response;

/**
 * The user's profile: the head image address.
 */
public class GetUserMessageResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userHeadImage;

        public String getUserHeadImage() {
            return userHeadImage;
        }
    }
}
