/*
 * Holds an id and an account number as text under data, next to the inherited code and msg; only
 * getters exist here, so fields left unset read as null.
 */
package com.ralderia.yijinyigou.response;

/**
 * The user's bound Alipay account, if any.
 */
public class GetZhiFuBaoResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String aliPayNum;

        public String getId() {
            return id;
        }

        public String getAliPayNum() {
            return aliPayNum;
        }
    }
}
