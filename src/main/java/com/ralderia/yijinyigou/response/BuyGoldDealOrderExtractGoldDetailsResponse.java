/*
 * Read-only holder for one order. data carries the order number, delivery time, product name and
 * image, receiver contact, price and weight, and a set of fees. It also holds invoice settings,
 * two point figures and the pay and return amounts, plus a nested conf of three explanation texts.
 * Every value is a String and there are no setters, so only direct field assignment can fill it.
 * Each level is Serializable, so the object can pass whole between screens in an Intent.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * A gold extraction order: receiver, amounts and fees, points and fee notes.
 */
public class BuyGoldDealOrderExtractGoldDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderNo;
        private String deliveryTime;
        private String name;
        private String img;
        private String receiver;
        private String receiverPhone;
        private String receiverAddress;
        /**
         * Prices, weights and fees are Strings. Parse them, for example with BigDecimal, before
         * adding them up, and treat null as absent.
         */
        private String buyPrice;
        private String buyWeight;
        private String totalGoldAmount;
        private String withDrawAmount;
        private String poundage;
        private String processingFee;
        private String storageFee;
        private String logisticFee;
        /**
         * The invoice choice and its details are kept apart from the fee charged for it.
         */
        private String invoiceType;
        private String invoiceInfo;
        private String invoiceFee;
        /**
         * Both point figures are text, so parse them before comparing them.
         */
        private String integralValue;
        private String currentIntegral;
        private String payAmount;
        private String returnAmount;
        /**
         * Nested explanation texts; this can be null when unset, so check it before reading its
         * fields.
         */
        private ConfBean conf;

        public String getOrderNo() {
            return orderNo;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getBuyWeight() {
            return buyWeight;
        }

        public String getTotalGoldAmount() {
            return totalGoldAmount;
        }

        public String getWithDrawAmount() {
            return withDrawAmount;
        }

        public String getPoundage() {
            return poundage;
        }

        public String getProcessingFee() {
            return processingFee;
        }

        public String getStorageFee() {
            return storageFee;
        }

        public String getLogisticFee() {
            return logisticFee;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceInfo() {
            return invoiceInfo;
        }

        public String getInvoiceFee() {
            return invoiceFee;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public String getCurrentIntegral() {
            return currentIntegral;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public ConfBean getConf() {
            return conf;
        }

        public static class ConfBean implements Serializable {
            private String invoiceExplain;
            private String drawGoldExplain;
            private String packageExplain;

            public String getInvoiceExplain() {
                return invoiceExplain;
            }

            public String getDrawGoldExplain() {
                return drawGoldExplain;
            }

            public String getPackageExplain() {
                return packageExplain;
            }
        }
    }
}
