/*
 * Holds a store page payload: lists of banners, types, sort entries and two kinds of product, plus
 * one activity record, each in its own nested class with a getter and setter per field. The only
 * links between entries are the int ids productId, typeId and id, which the classes hold but never
 * look up. None of the classes implements Serializable.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class StoreInfoResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<TypeBean> type;
        private List<SortBean> sort;
        /**
         * Entries here and in productByFashion share productId, typeId, longName and fixedPrice
         * but keep the image in different fields, orderImg here and img there. Code that shows
         * both lists must call the matching getter.
         */
        private List<ProductBean> product;
        /**
         * A single object rather than a list, so it holds at most one activity, and it is null
         * when absent.
         */
        private ActivityBean activity;
        private List<ProductByFashionBean> productByFashion;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<ProductByFashionBean> getProductByFashion() {
            return productByFashion;
        }

        public void setProductByFashion(List<ProductByFashionBean> productByFashion) {
            this.productByFashion = productByFashion;
        }

        /**
         * Same fields as the SortBean in ShopTop3FirstResponse, but a distinct class.
         */
        public static class SortBean {
            private String sortName;
            private int id;

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Price is text and the ids are ints, which read as 0 when unset.
         */
        public static class ProductByFashionBean {
            private int productId;
            private int typeId;
            private String longName;
            private String fixedPrice;
            private String img;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Differs from ProductByFashionBean only in naming its image field orderImg.
         */
        public static class ProductBean {
            private int productId;
            private int typeId;
            private String longName;
            private String fixedPrice;
            private String orderImg;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getOrderImg() {
                return orderImg;
            }

            public void setOrderImg(String orderImg) {
                this.orderImg = orderImg;
            }
        }

        /**
         * Holds an image link, a name and a skipUrl as raw strings, without SiRenListResponse's
         * isNeedLogin.
         */
        public static class BannerBean {
            private String imgUrl;
            private String bannerName;
            private String skipUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }
        }

        /**
         * jumpAddress is kept as raw text, with no check that it is a usable link.
         */
        public static class ActivityBean {
            private String img;
            private String jumpAddress;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getJumpAddress() {
                return jumpAddress;
            }

            public void setJumpAddress(String jumpAddress) {
                this.jumpAddress = jumpAddress;
            }
        }

        /**
         * Has an int id and a redDesc string, whereas the TypeBean in ShopTop3FirstResponse has
         * typeDescription and no id.
         */
        public static class TypeBean {
            private String storeImg;
            private String typeName;
            private String redDesc;
            /**
             * An unset id reads as 0.
             */
            private int id;

            public String getStoreImg() {
                return storeImg;
            }

            public void setStoreImg(String storeImg) {
                this.storeImg = storeImg;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getRedDesc() {
                return redDesc;
            }

            public void setRedDesc(String redDesc) {
                this.redDesc = redDesc;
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
