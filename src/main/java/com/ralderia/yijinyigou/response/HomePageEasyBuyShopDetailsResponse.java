/*
 * Holds one shop's details under data: the text fields of the shop list entry plus a telephone and
 * the values dimension and lonlongitude. Every field is text, and no class here implements
 * Serializable.
 */
package com.ralderia.yijinyigou.response;

public class HomePageEasyBuyShopDetailsResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One object rather than a list as in HomePageEasyBuyMoreShopListResponse, so callers read its
     * fields directly without indexing.
     */
    public static class DataBean {
        /**
         * Text like the other fields; any numeric use must parse it, and Double.parseDouble throws
         * NumberFormatException on malformed text and NullPointerException on null.
         */
        private String dimension;
        private String lonlongitude;
        private String image;
        private String storeType;
        private String storeName;
        /**
         * Kept as text, so leading zeros and symbols survive that a numeric type would lose.
         */
        private String storeTelephone;
        private String storeAddress;
        private String bussinessRange;

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getLonlongitude() {
            return lonlongitude;
        }

        public void setLonlongitude(String lonlongitude) {
            this.lonlongitude = lonlongitude;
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

        public String getStoreTelephone() {
            return storeTelephone;
        }

        public void setStoreTelephone(String storeTelephone) {
            this.storeTelephone = storeTelephone;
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
