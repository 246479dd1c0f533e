/*
 * Lists the new gold products as DataBean entries inside an HttpResponse subclass, each with ids,
 * names, image fields, a type number and a price. The accessors only store and return values.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetNewGoldListResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String longName;
        /**
         * The product id is kept as text even though typeId is numeric.
         */
        private String productId;
        private String orderImg;
        /**
         * typeId is the only int field in the entry, so it reads 0 when unset while every other
         * field reads null.
         */
        private int typeId;
        /**
         * A single String, not a list; if it holds several images, splitting them is left to the
         * caller.
         */
        private String productImgs;
        private String fixedPrice;// 成本价
        private String productName;

        public String getLongName() {
            return longName;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOrderImg() {
            return orderImg;
        }

        public void setOrderImg(String orderImg) {
            this.orderImg = orderImg;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getProductImgs() {
            return productImgs;
        }

        public void setProductImgs(String productImgs) {
            this.productImgs = productImgs;
        }

        public String getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(String fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
