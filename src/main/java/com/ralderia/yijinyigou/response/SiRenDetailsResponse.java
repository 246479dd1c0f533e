/*
 * Holds one DataBean of product detail fields on top of the HttpResponse base, with plain getters
 * and setters and no logic. A caller reads the outer response, then getData(), then the individual
 * fields. Every String field stays null and isCustomization stays 0 until a setter assigns them.
 * Nothing here validates, trims or parses a value.
 */
package com.ralderia.yijinyigou.response;

public class SiRenDetailsResponse extends HttpResponse {

    /**
     * Null until setData is called, so callers reading getData() must check for null before
     * touching any nested field.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String description;
        private String id;
        /**
         * Kept as an int rather than a boolean, so whatever number is supplied is stored
         * unchanged; an unset value reads as 0.
         */
        private int isCustomization;
        private String longName;
        private String orderImg;
        /**
         * A single String, not a list, so if it carries several entries the caller must split it.
         */
        private String productImgs;
        private String productName;
        private String product_url;
        private String productVideo;

        public String getProductVideo() {
            return productVideo;
        }

        public void setProductVideo(String productVideo) {
            this.productVideo = productVideo;
        }

        /**
         * The underscore in these accessor names keeps the JavaBean property name as product_url,
         * matching the field, unlike the camelCase names beside it.
         */
        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public String getOrderImg() {
            return orderImg;
        }

        public void setOrderImg(String orderImg) {
            this.orderImg = orderImg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsCustomization() {
            return isCustomization;
        }

        public void setIsCustomization(int isCustomization) {
            this.isCustomization = isCustomization;
        }

        public String getProductImgs() {
            return productImgs;
        }

        public void setProductImgs(String productImgs) {
            this.productImgs = productImgs;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLongName() {
            return longName;
        }

        public void setLongName(String longName) {
            this.longName = longName;
    }
}
}
