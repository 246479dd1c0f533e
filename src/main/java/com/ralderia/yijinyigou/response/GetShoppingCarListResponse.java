/*
 * Wraps the cart rows as a list of DataBean, each holding its ids, name, image, weight, price and
 * quantity as strings.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The cart's rows: one DataBean per product specification in the cart.
 */
public class GetShoppingCarListResponse extends HttpResponse implements Serializable {

    /**
     * There is no setter, so code reaches this list only through getData, which returns the stored
     * reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String productId;
        private String specificationId;
        private String productName;
        private String img;
        private String weight;
        /**
         * Held as text, so a row total needs both values parsed first; for example, a price of
         * 12.50 with a buyNum of 2 gives 25.00.
         */
        private String price;
        private String buyNum;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getSpecificationId() {
            return specificationId;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public String getWeight() {
            return weight;
        }

        public String getPrice() {
            return price;
        }

        public String getBuyNum() {
            return buyNum;
        }

        /**
         * Quantity is the only field with a setter, so it is the one value code can change in
         * place once a row is filled.
         */
        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }
    }
}
