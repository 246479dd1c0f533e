/*
 * Holds the details of one order: the response wraps a DataBean of order-level strings plus a list
 * of product rows and a list of logistics events. Fields come with getters and setters, and the
 * setters store the given reference as is, so lists passed to setProductInfo or setLogisticInfo
 * stay shared with the caller. Amounts, fees and weights are Strings, so any sum or comparison
 * needs parsing and a null check first. All three types implement Serializable, which also
 * requires the list objects stored in them to be serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetOrderDetailsResponse extends HttpResponse implements Serializable {
    /**
     * Null until set; setData does not copy the bean it is given.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A string code compared with equals; no meaning for its values is defined here.
         */
        private String orderState;
        /**
         * May be null or empty; getProductInfo returns this same list, so changes made through it
         * alter the bean.
         */
        private List<ProductInfoBean> productInfo;
        private String id;
        private String serverPhone;
        private String invoiceFeeExplain;
        /**
         * receiver, receiverPhone and receiveAddress are three separate strings with no check that
         * they belong together.
         */
        private String receiver;
        private String receiverPhone;
        private String receiveAddress;
        /**
         * invoiceFee, invoiceType and invoiceOrNot are independent fields; nothing here ties the
         * fee to whether an invoice was requested, so a caller showing the fee has to look at the
         * flag as well.
         */
        private String invoiceFee;
        private String invoiceType;
        private String logisticFee;
        /**
         * Stored, not computed: no code here sums logisticFee, invoiceFee and the rows'
         * orderAmount into payAmount, so it can differ from such a sum.
         */
        private String payAmount;
        /**
         * Entries keep whatever order the list was built in; nothing here sorts them by
         * acceptTime.
         */
        private List<LogisticInfoBean> logisticInfo;
        private String sendAddress;
        /**
         * logisticNo and sendAddress are plain strings that may be null.
         */
        private String logisticNo;
        private String orderNo;
        /**
         * createTime, sendTime and completeTime are unparsed strings; comparing them needs a date
         * format, which this class does not define.
         */
        private String createTime;
        private String sendTime;
        private String completeTime;
        private String drawGoldFeeExplain;
        /**
         * An order-level price; ProductInfoBean has no price field of its own, only goldAmount and
         * orderAmount.
         */
        private String buyPrice;
        private String invoiceOrNot;
        /**
         * withdrawAmount, poundage, processingFee, storageFee and returnMoney are stored as given;
         * no method here relates returnMoney to the others by subtraction or any other rule.
         */
        private String withdrawAmount;
        private String poundage;
        private String processingFee;
        private String storageFee;
        private String returnMoney;

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public List<ProductInfoBean> getProductInfo() {
            return productInfo;
        }

        /**
         * Stores the list reference itself, so later edits the caller makes to that list show up
         * here; passing null leaves the bean with no product rows.
         */
        public void setProductInfo(List<ProductInfoBean> productInfo) {
            this.productInfo = productInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServerPhone() {
            return serverPhone;
        }

        public void setServerPhone(String serverPhone) {
            this.serverPhone = serverPhone;
        }

        public String getInvoiceFeeExplain() {
            return invoiceFeeExplain;
        }

        public void setInvoiceFeeExplain(String invoiceFeeExplain) {
            this.invoiceFeeExplain = invoiceFeeExplain;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getInvoiceFee() {
            return invoiceFee;
        }

        public void setInvoiceFee(String invoiceFee) {
            this.invoiceFee = invoiceFee;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getLogisticFee() {
            return logisticFee;
        }

        public void setLogisticFee(String logisticFee) {
            this.logisticFee = logisticFee;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public List<LogisticInfoBean> getLogisticInfo() {
            return logisticInfo;
        }

        /**
         * Keeps the caller's list object rather than a copy; passing null sets the field to null.
         */
        public void setLogisticInfo(List<LogisticInfoBean> logisticInfo) {
            this.logisticInfo = logisticInfo;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getDrawGoldFeeExplain() {
            return drawGoldFeeExplain;
        }

        public void setDrawGoldFeeExplain(String drawGoldFeeExplain) {
            this.drawGoldFeeExplain = drawGoldFeeExplain;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getinvoiceOrNot() {
            return invoiceOrNot;
        }

        public void setInvoiceOrNot(String invoiceOrNot) {
            this.invoiceOrNot = invoiceOrNot;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getPoundage() {
            return poundage;
        }

        public void setPoundage(String poundage) {
            this.poundage = poundage;
        }

        public String getProcessingFee() {
            return processingFee;
        }

        public void setProcessingFee(String processingFee) {
            this.processingFee = processingFee;
        }

        public String getStorageFee() {
            return storageFee;
        }

        public void setStorageFee(String storageFee) {
            this.storageFee = storageFee;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        /**
         * One product line. buyNum, weight and buyWeight are separate strings and no getter
         * multiplies buyNum by weight, so buyWeight is only what was stored.
         */
        public static class ProductInfoBean implements Serializable {
            private String productImg;
            private String productName;
            private String weight;
            private String buyNum;
            private String goldAmount;
            private String packageName;
            private String packageFee;
            private String orderAmount;
            /**
             * Per-row note on the package fee, separate from the order-level drawGoldFeeExplain
             * and invoiceFeeExplain.
             */
            private String packageFeeExplain;
            private String buyWeight;

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getGoldAmount() {
                return goldAmount;
            }

            public void setGoldAmount(String goldAmount) {
                this.goldAmount = goldAmount;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageFee() {
                return packageFee;
            }

            public void setPackageFee(String packageFee) {
                this.packageFee = packageFee;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getPackageFeeExplain() {
                return packageFeeExplain;
            }

            public void setPackageFeeExplain(String packageFeeExplain) {
                this.packageFeeExplain = packageFeeExplain;
            }

            public String getBuyWeight() {
                return buyWeight;
            }

            public void setBuyWeight(String buyWeight) {
                this.buyWeight = buyWeight;
            }
        }

        /**
         * One logistics event, a text remark and its time string; declared inside this DataBean,
         * it is a distinct type from the LogisticInfoBean nested in GetOrderDetailsVTwoResponse
         * even though the fields match.
         */
        public static class LogisticInfoBean implements Serializable {
            private String remark;
            private String acceptTime;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }
        }
    }
}
