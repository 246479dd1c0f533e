/*
 * Groups a product's display info and a discount configuration under data. All values are Strings
 * and nothing in these classes writes them, so each reads null until set from outside.
 */
package com.ralderia.yijinyigou.response;

/**
 * The product a redemption card is cashed against, and the per-gram discounts by purity.
 */
public class RedemptionCountResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ProductInfoBean productInfo;
        private ConfBean conf;

        public ProductInfoBean getProductInfo() { return productInfo; }
        public ConfBean getConf() { return conf; }

        public static class ProductInfoBean {
            private String longName;
            private String fixedPrice;
            private String vipPrice;
            /**
             * productImgs is one String, not a list, unlike pImgs in the settlement reply.
             */
            private String productImgs;

            public String getLongName() { return longName; }
            public String getFixedPrice() { return fixedPrice; }
            public String getVipPrice() { return vipPrice; }
            public String getProductImgs() { return productImgs; }
        }

        /**
         * Three discount values kept as text, one getter each, so any per-gram maths on them needs
         * parsing first.
         */
        public static class ConfBean {
            private String twoNineVip;
            private String threeNineVip;
            private String fourNineVip;

            public String getTwoNineVip() { return twoNineVip; }
            public String getThreeNineVip() { return threeNineVip; }
            public String getFourNineVip() { return fourNineVip; }
        }
    }
}
