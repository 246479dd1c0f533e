/*
 * Holds one news item, its title, creation time and content, in a serializable DataBean with
 * getters and setters, wrapped by a serializable response that exposes it through getData and
 * setData.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetNewsDetailsResponse extends HttpResponse implements Serializable {
    /**
     * Null until set; setData stores the given reference without copying it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String newsName;
        private String gmtCreate;
        /**
         * Kept as one raw string; no escaping or formatting is applied here.
         */
        private String newsContent;

        public String getNewsName() {
            return newsName;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }
    }
}
