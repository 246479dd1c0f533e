/*
 * Holds a list of shops under data; each entry gives an id, image address, type, name, address and
 * business range, all as text. The entry has the same members as
 * IndexEasyBuyResponse.DataBean.StoreBean but is its own type, so values pass between the two only
 * by copying.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class HomePageEasyBuyMoreShopListResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id is text here, unlike the int ids of the category entries, so it is compared with
         * equals rather than ==.
         */
        private String id;
        private String image;
        private String storeType;
        private String storeName;
        private String storeAddress;
        /**
         * The getter and setter keep the spelling bussinessRange, which the other shop classes
         * repeat.
         */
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
}
