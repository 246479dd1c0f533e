/*
 * Holds one product id and its VIP price under data, both as Strings with setters; the price must
 * be parsed before use, and both read null until set.
 */
package com.ralderia.yijinyigou.response;

public class OneGoldResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String productId;
        /**
         * The price is text, not a number, so a value such as "12.50" keeps its exact digits until
         * it is parsed.
         */
        private String specificationVipPrice;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSpecificationVipPrice() {
            return specificationVipPrice;
        }

        public void setSpecificationVipPrice(String specificationVipPrice) {
            this.specificationVipPrice = specificationVipPrice;
        }
    }
}
