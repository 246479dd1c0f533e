/*
 * Three-level category tree. Each top DataBean has an int id, a name and a list of
 * ChildProjectCategoryListBeanX. Each of those has its own id, name and list of
 * ChildProjectCategoryListBean leaves, which carry a String id, a name and a URL. To reach a leaf,
 * walk data.get(i).getChildProjectCategoryList().get(j).getChildProjectCategoryList().get(k),
 * where any level's list may be null.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class CatetoryListResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The middle level has its own type, ChildProjectCategoryListBeanX, which differs from the
         * leaf type even though both hold a field named childProjectCategoryList.
         */
        private List<ChildProjectCategoryListBeanX> childProjectCategoryList;
        /**
         * Primitive int at this level, so a missing id reads 0.
         */
        private int id;
        private String categoryName;

        public List<ChildProjectCategoryListBeanX> getChildProjectCategoryList() {
            return childProjectCategoryList;
        }

        public void setChildProjectCategoryList(List<ChildProjectCategoryListBeanX> childProjectCategoryList) {
            this.childProjectCategoryList = childProjectCategoryList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public static class ChildProjectCategoryListBeanX {
            private String categoryName;
            private List<ChildProjectCategoryListBean> childProjectCategoryList;
            private int id;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<ChildProjectCategoryListBean> getChildProjectCategoryList() {
                return childProjectCategoryList;
            }

            public void setChildProjectCategoryList(List<ChildProjectCategoryListBean> childProjectCategoryList) {
                this.childProjectCategoryList = childProjectCategoryList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public static class ChildProjectCategoryListBean {
                /**
                 * The leaf id is a String while the two upper levels use int, so comparing ids
                 * across levels needs a conversion.
                 */
                private String id;
                private String categoryName;
                /**
                 * Only leaves carry a URL; the upper levels hold just an id, a name and their
                 * children.
                 */
                private String categoryUrl;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public String getCategoryUrl() {
                    return categoryUrl;
                }

                public void setCategoryUrl(String categoryUrl) {
                    this.categoryUrl = categoryUrl;
                }
            }
        }
    }
}
