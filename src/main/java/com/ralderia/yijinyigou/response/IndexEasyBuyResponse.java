/*
 * Holds a page's content under data: a list of subjects, each an image address with a skip
 * address, a list of banners, and a price text. The banner entries reuse
 * IndexEasyGoldResponse.DataBean.BannersBean, so changing that class changes both answers. Every
 * class here implements Serializable, which Java serialization needs of each object reached from
 * the answer.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class IndexEasyBuyResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<SubjectsBean> subjects;
        /**
         * Borrows its element type from IndexEasyGoldResponse; that type is Serializable, and this
         * class's own Serializable contract depends on it staying so.
         */
        private List<IndexEasyGoldResponse.DataBean.BannersBean> banners;
        /**
         * The price is text; numeric use needs parsing and must handle null when the value is
         * absent.
         */
        private String price;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public List<IndexEasyGoldResponse.DataBean.BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<IndexEasyGoldResponse.DataBean.BannersBean> banners) {
            this.banners = banners;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Its members match HomePageEasyBuyMoreShopListResponse.DataBean, but the two are distinct
         * types, so a value of one cannot stand in for the other.
         */
        public static class StoreBean implements Serializable {
            private String id;
            private String image;
            private String storeType;
            private String storeName;
            private String storeAddress;
            private String bussinessRange;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getBussinessRange() {
                return bussinessRange;
            }

            public void setBussinessRange(String bussinessRange) {
                this.bussinessRange = bussinessRange;
            }
        }

        /**
         * Each subject pairs an image address with a skip address; unlike BannersBean it has no
         * name and no isNeedLogin value.
         */
        public static class SubjectsBean implements Serializable {
            private String imgUrl;
            private String skipUrl;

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
        }
    }
}
