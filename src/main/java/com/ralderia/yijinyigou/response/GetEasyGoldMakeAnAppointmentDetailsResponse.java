/*
 * Holds the server's easy-gold appointment reply as plain fields read through getters; nothing
 * here computes, checks or sets a value. The outer type wraps one DataBean, which holds the
 * order's text fields, one InvoiceInfoBean, one UserAddressVOBean and a list of PackageListBean.
 * No type here has a setter or constructor, so every field stays null until code outside the class
 * writes it, and callers must null-check each level before reading down the chain.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * A gold appointment (easy-gold) order before payment: product, fees, packaging choices, the
 * invoice kind and the delivery address.
 */
public class GetEasyGoldMakeAnAppointmentDetailsResponse extends HttpResponse {

    /**
     * Null when the reply carried no data object; getData().getPackageId() then throws
     * NullPointerException, so check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every amount, rate, count and weight here is kept as text, so a caller that needs arithmetic
     * must parse it; new BigDecimal(null) throws NullPointerException and non-numeric text throws
     * NumberFormatException, so guard both cases.
     */
    public static class DataBean {
        /**
         * One package's id, name and fee sit here as scalars beside packageList; nothing here ties
         * packageId to an entry of that list, so a lookup by id must handle no match.
         */
        private String packageId;
        private String orderNo;
        private String invoiceFee;
        private String buyNum;
        private String packageFee;
        private String productId;
        private String orderId;
        private String vipDiscount;
        private String productImg;
        private String productName;
        private String weight;
        private String goldAmount;
        private String delayDays;
        private String logisticFee;
        private String logisticeMoney;
        private String bankProcessRate;
        private String bankProcessFee;
        private String processFee;
        private String packageName;
        private String invoiceRate;
        private String discountedPrice;
        private String payAmount;
        private String finalPayment;
        private String account;
        private String description;
        private String depositRate;
        private InvoiceInfoBean invoiceInfo;
        private UserAddressVOBean userAddressVO;
        /**
         * The getter returns this same list, not a copy, so removing entries from it changes what
         * later getPackageList calls see.
         */
        private List<PackageListBean> packageList;

        public String getPackageId() { return packageId; }
        public String getOrderNo() { return orderNo; }
        public String getInvoiceFee() { return invoiceFee; }
        public String getBuyNum() { return buyNum; }
        public String getPackageFee() { return packageFee; }
        public String getProductId() { return productId; }
        public String getOrderId() { return orderId; }
        public String getVipDiscount() { return vipDiscount; }
        public String getProductImg() { return productImg; }
        public String getProductName() { return productName; }
        public String getWeight() { return weight; }
        public String getGoldAmount() { return goldAmount; }
        public String getDelayDays() { return delayDays; }
        public String getLogisticFee() { return logisticFee; }
        public String getLogisticeMoney() { return logisticeMoney; }
        public String getBankProcessRate() { return bankProcessRate; }
        public String getBankProcessFee() { return bankProcessFee; }
        public String getProcessFee() { return processFee; }
        public String getPackageName() { return packageName; }
        public String getInvoiceRate() { return invoiceRate; }
        public String getDiscountedPrice() { return discountedPrice; }
        public String getPayAmount() { return payAmount; }
        public String getFinalPayment() { return finalPayment; }
        public String getAccount() { return account; }
        public String getDescription() { return description; }
        public String getDepositRate() { return depositRate; }
        public InvoiceInfoBean getInvoiceInfo() { return invoiceInfo; }
        public UserAddressVOBean getUserAddressVO() { return userAddressVO; }
        public List<PackageListBean> getPackageList() { return packageList; }

        public static class InvoiceInfoBean {
            private String invoiceType;

            public String getInvoiceType() { return invoiceType; }
        }

        /**
         * Has the same four fields as the address types in the other order replies but is a
         * separate class, so values must be copied field by field to pass between them.
         */
        public static class UserAddressVOBean {
            private String id;
            private String contactName;
            private String contactPhone;
            private String receiveAddress;

            public String getId() { return id; }
            public String getContactName() { return contactName; }
            public String getContactPhone() { return contactPhone; }
            public String getReceiveAddress() { return receiveAddress; }
        }

        public static class PackageListBean {
            private String id;
            private String packageName;
            private String packageFee;

            public String getId() { return id; }
            public String getPackageName() { return packageName; }
            public String getPackageFee() { return packageFee; }
        }
    }
}
