/*
 * Wraps one DataBean whose single field is the nick name; both data and the name may be null.
 */
package com.ralderia.yijinyigou.response;

/**
 * The user's nick name.
 */
public class GetMineNickNameResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userNickName;

        public String getUserNickName() {
            return userNickName;
        }
    }
}
