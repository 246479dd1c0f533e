/*
 * Holds one product reply as a DataBean of text fields with three lists: image strings, weight
 * strings and ListPackageInfoBean entries. All types implement Serializable and expose getters
 * only, so values are null until written from outside.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * A gold pre-order product: pictures, weights and packages to choose from, stock, price and state (3: no trading).
 */
public class GetGoldMakeAnAppointmentProductDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String productName;
        private String productNo;
        private String productDescription;
        private String price;
        private String productStock;
        /**
         * state is text, so test it as "3".equals(getState()), which returns false rather than
         * throwing when state is null.
         */
        private String state;
        private String sendTime;
        private String activeName;
        private List<String> imgs;
        /**
         * weight is a list of strings, not one value; each entry needs parsing before any numeric
         * use, and the list may be null or empty.
         */
        private List<String> weight;
        private List<ListPackageInfoBean> listPackageInfo;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getPrice() {
            return price;
        }

        public String getProductStock() {
            return productStock;
        }

        public String getState() {
            return state;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getActiveName() {
            return activeName;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getWeight() {
            return weight;
        }

        public List<ListPackageInfoBean> getListPackageInfo() {
            return listPackageInfo;
        }

        /**
         * Only id and name per package; no fee is carried, unlike the package lists of the order
         * replies.
         */
        public static class ListPackageInfoBean implements Serializable {
            private String id;
            private String packageName;

            public String getId() {
                return id;
            }

            public String getPackageName() {
                return packageName;
            }
        }
    }
}
