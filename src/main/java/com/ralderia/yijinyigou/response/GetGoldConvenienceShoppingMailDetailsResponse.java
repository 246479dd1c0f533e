/*
 * Holds the reply for a mall order awaiting payment: one DataBean of text fields plus an address,
 * an invoice bean, a package list and two voucher lists. Both voucher lists use the same
 * VoucherBean type, so whether a voucher can be applied is known only from the list it came from.
 * All types implement Serializable and expose getters only; every field and list stays null until
 * set from outside the class.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * A mall order about to be paid: product, amounts and fees, packages, address, invoice title and the vouchers that can and cannot be used on it.
 */
public class GetGoldConvenienceShoppingMailDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderId;
        private String orderNo;
        private String productId;
        private String pName;
        private String pImg;
        private String pWeight;
        private String buyNum;
        private String goldAmount;
        private String realLogistic;
        /**
         * processFee and baseProcessFee are two separate text values; nothing here derives one
         * from the other, so show and parse each as sent.
         */
        private String processFee;
        private String baseProcessFee;
        /**
         * invoiceRate and invoiceFee both arrive as text; nothing here computes one from the
         * other.
         */
        private String invoiceRate;
        private String invoiceFee;
        private String discount;
        private String orderAmount;
        /**
         * defaultPackageId is text and nothing here ensures it matches an id in packageList; a
         * lookup must compare with equals and handle no match, for example by leaving no package
         * marked.
         */
        private String defaultPackageId;
        /**
         * Named userAddress here but userAddressVO in the other order replies; the class has the
         * same four fields.
         */
        private UserAddressBean userAddress;
        private InvoiceInfoBean invoiceInfo;
        private List<PackageListBean> packageList;
        /**
         * Either voucher list may be null as well as empty; check both before showing a count,
         * since getCanUseVoucher().size() throws on null.
         */
        private List<VoucherBean> canUseVoucher;
        private List<VoucherBean> noCanUseVoucher;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductId() {
            return productId;
        }

        public String getPName() {
            return pName;
        }

        public String getPImg() {
            return pImg;
        }

        public String getPWeight() {
            return pWeight;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public String getRealLogistic() {
            return realLogistic;
        }

        public String getProcessFee() {
            return processFee;
        }

        public String getBaseProcessFee() {
            return baseProcessFee;
        }

        public String getInvoiceRate() {
            return invoiceRate;
        }

        public String getInvoiceFee() {
            return invoiceFee;
        }

        public String getDiscount() {
            return discount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getDefaultPackageId() {
            return defaultPackageId;
        }

        public UserAddressBean getUserAddress() {
            return userAddress;
        }

        public InvoiceInfoBean getInvoiceInfo() {
            return invoiceInfo;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public List<VoucherBean> getCanUseVoucher() {
            return canUseVoucher;
        }

        public List<VoucherBean> getNoCanUseVoucher() {
            return noCanUseVoucher;
        }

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

        /**
         * Only invoiceType is carried; title, tax number and mail come in
         * GetInvoiceTitleMessageResponse.
         */
        public static class InvoiceInfoBean implements Serializable {
            private String invoiceType;

            public String getInvoiceType() {
                return invoiceType;
            }
        }

        /**
         * Package entries carry a fee, unlike the variant packages in
         * GetGoldConvenienceOrderDetailsResponse.
         */
        public static class PackageListBean implements Serializable {
            private String id;
            private String packageName;
            private String packageFee;

            public String getId() {
                return id;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPackageFee() {
                return packageFee;
            }
        }

        /**
         * value and expireTime are text, so sorting by value needs parsing: as strings "20" sorts
         * before "5".
         */
        public static class VoucherBean implements Serializable {
            private String id;
            private String value;
            private String source;
            private String scope;
            private String expireTime;

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public String getSource() {
                return source;
            }

            public String getScope() {
                return scope;
            }

            public String getExpireTime() {
                return expireTime;
            }
        }
    }
}
