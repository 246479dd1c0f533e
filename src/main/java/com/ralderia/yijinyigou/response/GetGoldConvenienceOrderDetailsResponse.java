/*
 * Holds a reply whose data wraps a list of ProductListBean, each with its own text fields, a list
 * of image strings and a list of PackageListBean. All types implement Serializable and have
 * getters only, so the fields stay null until code outside the class writes them.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * A mall product's variants, each with its pictures, stock, price and packages.
 */
public class GetGoldConvenienceOrderDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean implements Serializable {
            private String id;
            private String productName;
            private String productNo;
            private String productDescription;
            private String productWeight;
            private String productPrice;
            /**
             * Stock and price are text; parse before comparing, since "10".compareTo("9") is
             * negative as strings though 10 > 9.
             */
            private String productStock;
            private String activityTypeName;
            /**
             * Each getter returns the stored list itself, so a caller that sorts or edits it
             * changes this bean.
             */
            private List<String> productImgs;
            private List<PackageListBean> packageList;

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

            public String getProductWeight() {
                return productWeight;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductStock() {
                return productStock;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public List<String> getProductImgs() {
                return productImgs;
            }

            public List<PackageListBean> getPackageList() {
                return packageList;
            }

            /**
             * Packages here have only id and name; unlike the other order replies there is no
             * packageFee field.
             */
            public static class PackageListBean implements Serializable {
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
}
