/*
 * Holds a list of per-order entries plus one address and one invoice record. Each entry pairs an
 * order id and a buyNum with a product name and link, and a specification name, weight and VIP
 * price. The classes have getters only and no constructors, so fields are filled only by direct
 * writes to the private fields and stay null otherwise.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to saving the selected cart rows as orders: one ProductInfosBean per order made, plus the
 * user's default address and invoice title when there are any.
 */
public class ShoppingCarSaveOrderResponse extends HttpResponse implements Serializable {

    /**
     * Null when unfilled, so check it before reading productInfos or the address.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * getProductInfos returns this list itself, not a copy.
         */
        private List<ProductInfosBean> productInfos;
        private UserAddressBean userAddress;
        private InvoiceInfoBean invoiceInfo;

        public List<ProductInfosBean> getProductInfos() {
            return productInfos;
        }

        public UserAddressBean getUserAddress() {
            return userAddress;
        }

        public InvoiceInfoBean getInvoiceInfo() {
            return invoiceInfo;
        }

        public static class ProductInfosBean implements Serializable {
            private String orderId;
            /**
             * Quantity is kept as text. Integer.parseInt("2") gives 2, and a blank or non-digit
             * value throws NumberFormatException.
             */
            private String buyNum;
            private ProductInfoBean productInfo;
            private YgProductSpecificationBean ygProductSpecification;

            public String getOrderId() {
                return orderId;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public YgProductSpecificationBean getYgProductSpecification() {
                return ygProductSpecification;
            }

            public static class ProductInfoBean implements Serializable {
                private String productName;
                private String productUrl;

                public String getProductName() {
                    return productName;
                }

                public String getProductUrl() {
                    return productUrl;
                }
            }

            /**
             * Not the same class as ShopSecondNowBuyResponse's type of this name. This one has no
             * fixedPrice, so only vipPrice is available for a price.
             */
            public static class YgProductSpecificationBean implements Serializable {
                private String specificationName;
                private String specificationWight;
                private String vipPrice;

                public String getSpecificationName() {
                    return specificationName;
                }

                public String getSpecificationWight() {
                    return specificationWight;
                }

                public String getVipPrice() {
                    return vipPrice;
                }
            }
        }

        /**
         * Field-for-field like the address class in ShopSecondNowBuyResponse, but a distinct type,
         * so an instance of one cannot stand in for the other.
         */
        public static class UserAddressBean implements Serializable {
            private String id;
            private String contactName;
            private String contactPhone;
            private String receiveAddress;

            public String getId() {
                return id;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }
        }

        public static class InvoiceInfoBean implements Serializable {
            private String invoiceType;

            public String getInvoiceType() {
                return invoiceType;
            }
        }
    }
}
