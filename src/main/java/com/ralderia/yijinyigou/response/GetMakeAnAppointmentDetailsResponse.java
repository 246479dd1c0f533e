/*
 * Holds the decoded body of a pre-order details reply as plain read-only data. The outer response
 * wraps one DataBean, which carries order-level strings plus a nested address, a list of product
 * rows, a list of package kinds and a block of explanatory texts. No type here declares setters or
 * constructors with arguments, so every field stays null until something writes the private fields
 * directly, for instance by reflection. Money, weight and count values are all kept as Strings, so
 * callers parse them and handle null themselves.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * A gold pre-order (appointment) order: its product rows, package kinds, address, invoice and fee notes.
 */
public class GetMakeAnAppointmentDetailsResponse extends HttpResponse implements Serializable {
    /**
     * Null until populated, so a reader going through getData() must check for null before
     * reaching nested beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderId;
        private String orderNo;
        private String createTime;
        private String sendTime;
        /**
         * Fees and amounts are text, so adding logisticFee and invoiceFee needs parsing first:
         * "12.00" parses with Double.parseDouble, while "" throws NumberFormatException and null
         * throws NullPointerException.
         */
        private String logisticFee;
        private String payAmount;
        private String invoiceType;
        private String invoiceInfo;
        private String invoiceFee;
        private UserAddressVOBean userAddressVO;
        /**
         * getPrductInfo() hands out this same list object, so adding to or removing from the
         * returned list changes this bean; the field may also be null.
         */
        private List<PrductInfoBean> prductInfo;
        /**
         * Each PrductInfoBean also carries packageId, packageName and packageFee, but nothing here
         * links a row to an entry of this list, so any matching by id is left to the caller.
         */
        private List<PackageKindsBean> packageKinds;
        private ConfBean conf;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getLogisticFee() {
            return logisticFee;
        }

        public String getPayAmount() {
            return payAmount;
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

        public UserAddressVOBean getUserAddressVO() {
            return userAddressVO;
        }

        public List<PrductInfoBean> getPrductInfo() {
            return prductInfo;
        }

        public List<PackageKindsBean> getPackageKinds() {
            return packageKinds;
        }

        public ConfBean getConf() {
            return conf;
        }

        public static class UserAddressVOBean implements Serializable {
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
         * One product line. buyNum, weight, buyPrice, buyWeight, goldAmount and orderAmount are
         * stored independently and no getter derives one from another, so totals shown from them
         * are only as consistent as the stored values.
         */
        public static class PrductInfoBean implements Serializable {
            private String id;
            private String productName;
            private String productImg;
            private String weight;
            private String buyNum;
            private String buyPrice;
            private String buyWeight;
            private String goldAmount;
            private String orderAmount;
            private String packageId;
            private String packageName;
            private String packageFee;

            public String getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getWeight() {
                return weight;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public String getBuyWeight() {
                return buyWeight;
            }

            public String getGoldAmount() {
                return goldAmount;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getPackageId() {
                return packageId;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPackageFee() {
                return packageFee;
            }
        }

        public static class PackageKindsBean implements Serializable {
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
         * Free-text notes on invoices, gold drawing and packaging; no other bean here reads them.
         */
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
