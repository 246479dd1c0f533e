/*
 * Holds two category lists under data, oneCategory and twoCategory, whose entries share the same
 * three fields: an address text, a name and an int id. The two entry classes are separate types
 * with identical members, so a change to one does not reach the other and an entry of one list
 * cannot be put into the other.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class HomeCateGoryListResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list is null until set, which callers must tell apart from an empty list before
         * iterating.
         */
        private List<OneCategoryBean> oneCategory;
        private List<TwoCategoryBean> twoCategory;

        public List<OneCategoryBean> getOneCategory() {
            return oneCategory;
        }

        public void setOneCategory(List<OneCategoryBean> oneCategory) {
            this.oneCategory = oneCategory;
        }

        public List<TwoCategoryBean> getTwoCategory() {
            return twoCategory;
        }

        public void setTwoCategory(List<TwoCategoryBean> twoCategory) {
            this.twoCategory = twoCategory;
        }

        public static class TwoCategoryBean {
            private String categoryUrl;
            private String categoryName;
            /**
             * An int, so an entry without an id reads as 0, which cannot be told apart from a real
             * id of 0.
             */
            private int id;

            public String getCategoryUrl() {
                return categoryUrl;
            }

            public void setCategoryUrl(String categoryUrl) {
                this.categoryUrl = categoryUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Same members as TwoCategoryBean; a field added to only one of them appears in only one
         * list.
         */
        public static class OneCategoryBean {
            private String categoryUrl;
            private String categoryName;
            private int id;

            public String getCategoryUrl() {
                return categoryUrl;
            }

            public void setCategoryUrl(String categoryUrl) {
                this.categoryUrl = categoryUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
