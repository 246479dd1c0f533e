/*
 * Holds a list of news items under data.list, each an image and a name as Strings. The nested
 * beans have setters, and data, list and every field are null until set.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class QuatationResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry; nothing here checks that newsImg or newsName is present.
         */
        public static class ListBean {
            private String newsImg;
            private String newsName;

            public String getNewsImg() {
                return newsImg;
            }

            public void setNewsImg(String newsImg) {
                this.newsImg = newsImg;
            }

            public String getNewsName() {
                return newsName;
            }

            public void setNewsName(String newsName) {
                this.newsName = newsName;
            }
        }
    }
}
