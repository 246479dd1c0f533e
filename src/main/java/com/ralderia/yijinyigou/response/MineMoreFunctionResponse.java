package com.ralderia.yijinyigou.response;

/**
 * Other information shown on the more screen: the web site.
 */
public class MineMoreFunctionResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String webSite;

        public String getWebSite() {
            return webSite;
        }
    }
}
