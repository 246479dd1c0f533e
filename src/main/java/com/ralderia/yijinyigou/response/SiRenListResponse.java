/*
 * Holds a page payload made of banners and products. A product carries an int id, a name and an
 * orderImg string, and a banner carries an image, a skipUrl, a name and an isNeedLogin int. The
 * classes are plain getter and setter holders, and none implements Serializable.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class SiRenListResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists are null until set, which differs from an empty list, and they are returned
         * without copying.
         */
        private List<BannerBean> banner;
        private List<ProductsBean> products;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {
            /**
             * An int id, so an absent value reads as 0.
             */
            private int id;
            private String productName;
            private String orderImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getOrderImg() {
                return orderImg;
            }

            public void setOrderImg(String orderImg) {
                this.orderImg = orderImg;
            }
        }

        public static class BannerBean {
            private String imgUrl;
            private String skipUrl;
            /**
             * An int rather than a boolean, so an unset value reads as 0. Which value requires a
             * login is decided by callers, not here.
             */
            private int isNeedLogin;
            private String bannerName;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public int getIsNeedLogin() {
                return isNeedLogin;
            }

            public void setIsNeedLogin(int isNeedLogin) {
                this.isNeedLogin = isNeedLogin;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }
        }
    }
}
