/*
 * Holds a VIP flag, a price and a VIP price beside a list of options. Each option has a delay in
 * days, a process fee and a list of products with weight, storage, URL, id and images. Values are
 * reached through getData() and then nested getters, and every level has setters that store
 * references without copying. Amounts and days are text and isVip is an int, so callers parse the
 * values and choose which price to use.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetEasyGoldMakeAnAppointmentDataResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ProductAndFeeBean> productAndFee;
        /**
         * isVip reads 0 when absent, so a reply without it looks like the 0 case. Nothing here
         * chooses between price and vipPrice.
         */
        private int isVip;
        /**
         * price and vipPrice are both text, so a caller comparing them must parse each one and
         * handle null.
         */
        private String price;
        private String vipPrice;

        public List<ProductAndFeeBean> getProductAndFee() {
            return productAndFee;
        }

        public void setProductAndFee(List<ProductAndFeeBean> productAndFee) {
            this.productAndFee = productAndFee;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public static class ProductAndFeeBean implements Serializable {
            /**
             * delayDays is a String, so it must be parsed before any date arithmetic, and null or
             * non-numeric text has to be handled.
             */
            private String delayDays;
            /**
             * processFee is kept apart from price, and nothing here adds the two.
             */
            private String processFee;
            /**
             * Each option owns its own product list, returned as the held reference. A null or
             * empty list gives that option nothing to offer.
             */
            private List<ProductInfosBean> productInfos;

            public String getDelayDays() {
                return delayDays;
            }

            public void setDelayDays(String delayDays) {
                this.delayDays = delayDays;
            }

            public String getProcessFee() {
                return processFee;
            }

            public void setProcessFee(String processFee) {
                this.processFee = processFee;
            }

            public List<ProductInfosBean> getProductInfos() {
                return productInfos;
            }

            public void setProductInfos(List<ProductInfosBean> productInfos) {
                this.productInfos = productInfos;
            }

            /**
             * Each product belongs to the option that holds it. Nothing here keeps productId
             * unique, so the same id may appear under several options.
             */
            public static class ProductInfosBean implements Serializable {
                private String productWeight;
                private String productStorage;
                private String productUrl;
                private String productId;
                /**
                 * productImgs is a list of image texts returned as the held reference, and callers
                 * check for null or empty before showing images.
                 */
                private List<String> productImgs;

                public String getProductWeight() {
                    return productWeight;
                }

                public void setProductWeight(String productWeight) {
                    this.productWeight = productWeight;
                }

                public String getProductStorage() {
                    return productStorage;
                }

                public void setProductStorage(String productStorage) {
                    this.productStorage = productStorage;
                }

                public String getProductUrl() {
                    return productUrl;
                }

                public void setProductUrl(String productUrl) {
                    this.productUrl = productUrl;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public List<String> getProductImgs() {
                    return productImgs;
                }

                public void setProductImgs(List<String> productImgs) {
                    this.productImgs = productImgs;
                }
            }
        }
    }
}
