/*
 * Carries a list of news notices, each a DataBean with an id, a name, a creation time and two
 * image addresses, all as strings.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetStrategy2NoticeListResponse extends HttpResponse implements Serializable {
    /**
     * Returned by reference from getData, and null when not set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String newsImg;
        /**
         * Held as text, not a date, so any sorting or formatting by time needs parsing by the
         * caller.
         */
        private String gmtCreate;
        private String newsName;
        /**
         * Kept separate from newsImg, and the bean does not fall back to one when the other is
         * null.
         */
        private String bigNewsImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsImg() {
            return newsImg;
        }

        public void setNewsImg(String newsImg) {
            this.newsImg = newsImg;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getNewsName() {
            return newsName;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public String getBigNewsImg() {
            return bigNewsImg;
        }

        public void setBigNewsImg(String bigNewsImg) {
            this.bigNewsImg = bigNewsImg;
        }
    }
}
