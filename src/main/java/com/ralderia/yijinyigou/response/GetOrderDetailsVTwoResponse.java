/*
 * Holds the details of one order in a single flat DataBean: product, receiver, fee, invoice,
 * storage, refund, activity and logistics fields sit side by side as Strings, with two nested list
 * types for card entries and logistics events. Product fields such as productName, weight and
 * buyNum appear once, so the bean has room for a single product per order. Fields come with
 * getters and setters, and the setters keep the passed reference, so lists stay shared with
 * whoever set them. DataBean and both nested types implement Serializable, which also requires the
 * stored lists to be serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetOrderDetailsVTwoResponse extends HttpResponse implements Serializable {
    /**
     * Null until set or filled; setData keeps the given reference.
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
         * discount, cardFee, vipDiscountMoney and discountAmount are separate stored values;
         * nothing here derives one from another, so a consistent breakdown depends on the values
         * supplied.
         */
        private String discount;
        private String cardFee;
        private String vipDiscountMoney;
        /**
         * orderType and orderState are string codes with no meaning defined here; compare them
         * with equals.
         */
        private String orderType;
        /**
         * A count held as text; Integer.parseInt throws NumberFormatException on null or non-digit
         * input, so guard before parsing.
         */
        private String delayDays;
        private String serverPhone;
        private String receiver;
        private String receiverPhone;
        /**
         * receiver, receiverPhone and receiverAddress are unvalidated strings with no check that
         * they belong together.
         */
        private String receiverAddress;
        private String orderNo;
        private String productName;
        private String weight;
        private String buyNum;
        private String goldAmount;
        private String productImage;
        /**
         * logisticFee and logisticMoney are two distinct fields, and this class does not relate
         * them, so mapping code should carry both.
         */
        private String logisticFee;
        private String logisticMoney;
        /**
         * processFeeOtherRate sits next to processFeeOther and processFee, but no method here
         * applies the rate; all three are stored strings.
         */
        private String processFeeOtherRate;
        private String processFeeOther;
        private String processFee;
        private String packageKind;
        private String packageFee;
        /**
         * invoiceRate, invoiceTitle, invoiceState and invoiceFee are independent; no code here
         * computes the fee from the rate or checks the state.
         */
        private String invoiceRate;
        private String invoiceTitle;
        private String invoiceState;
        private String invoiceFee;
        private String discountAmount;
        private String orderAmount;
        /**
         * custodyFee, freeStoreDays and moneyDayPer are stored side by side; nothing here computes
         * custodyFee from the other two, so the stored value is the only one available.
         */
        private String custodyFee;
        private String freeStoreDays;
        private String moneyDayPer;
        private String orderState;
        /**
         * May be null; entries keep the order they were given in, and nothing sorts them by
         * acceptTime.
         */
        private List<LogisticInfoBean> logisticInfo;
        private String sendAddress;
        private String logisticNo;
        /**
         * discountRules and orderInfoTip are free text that nothing here parses.
         */
        private String discountRules;
        /**
         * Time fields in this bean are unparsed strings; ordering them needs a date format, which
         * this class does not define.
         */
        private String createTime;
        private String orderInfoTip;
        private String sendTime;
        private String completeTime;
        /**
         * refundDate, refundFee and refundSuccessDate are separate strings; nothing here checks
         * one against another.
         */
        private String refundDate;
        private String refundFee;
        /**
         * activityFee and activityState are stored independently; no method links the fee to the
         * state.
         */
        private String activityFee;
        private String refundSuccessDate;
        private String longName;
        /**
         * Pairs of purity and weight strings; may be null. Each entry's weight is separate from
         * the order-level weight field, and nothing here sums the entries.
         */
        private List<CardMapBean> cardMap;
        private String extractGoldTime;
        private String activityState;
        /**
         * finalPay and goldFinal are stored results, not computed from the fee fields above; no
         * method here adds or subtracts anything to reach them.
         */
        private String finalPay;
        private String goldFinal;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCardFee() {
            return cardFee;
        }

        public void setCardFee(String cardFee) {
            this.cardFee = cardFee;
        }

        public String getVipDiscountMoney() {
            return vipDiscountMoney;
        }

        public void setVipDiscountMoney(String vipDiscountMoney) {
            this.vipDiscountMoney = vipDiscountMoney;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getDelayDays() {
            return delayDays;
        }

        public void setDelayDays(String delayDays) {
            this.delayDays = delayDays;
        }

        public String getServerPhone() {
            return serverPhone;
        }

        public void setServerPhone(String serverPhone) {
            this.serverPhone = serverPhone;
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

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getLogisticFee() {
            return logisticFee;
        }

        public void setLogisticFee(String logisticFee) {
            this.logisticFee = logisticFee;
        }

        public String getLogisticMoney() {
            return logisticMoney;
        }

        public void setLogisticMoney(String logisticMoney) {
            this.logisticMoney = logisticMoney;
        }

        public String getProcessFeeOtherRate() {
            return processFeeOtherRate;
        }

        public void setProcessFeeOtherRate(String processFeeOtherRate) {
            this.processFeeOtherRate = processFeeOtherRate;
        }

        public String getProcessFeeOther() {
            return processFeeOther;
        }

        public void setProcessFeeOther(String processFeeOther) {
            this.processFeeOther = processFeeOther;
        }

        public String getProcessFee() {
            return processFee;
        }

        public void setProcessFee(String processFee) {
            this.processFee = processFee;
        }

        public String getPackageKind() {
            return packageKind;
        }

        public void setPackageKind(String packageKind) {
            this.packageKind = packageKind;
        }

        public String getPackageFee() {
            return packageFee;
        }

        public void setPackageFee(String packageFee) {
            this.packageFee = packageFee;
        }

        public String getInvoiceRate() {
            return invoiceRate;
        }

        public void setInvoiceRate(String invoiceRate) {
            this.invoiceRate = invoiceRate;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getInvoiceFee() {
            return invoiceFee;
        }

        public void setInvoiceFee(String invoiceFee) {
            this.invoiceFee = invoiceFee;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getCustodyFee() {
            return custodyFee;
        }

        public void setCustodyFee(String custodyFee) {
            this.custodyFee = custodyFee;
        }

        public String getFreeStoreDays() {
            return freeStoreDays;
        }

        public void setFreeStoreDays(String freeStoreDays) {
            this.freeStoreDays = freeStoreDays;
        }

        public String getMoneyDayPer() {
            return moneyDayPer;
        }

        public void setMoneyDayPer(String moneyDayPer) {
            this.moneyDayPer = moneyDayPer;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        /**
         * Returns the same list object, so changes made through it alter this bean.
         */
        public List<LogisticInfoBean> getLogisticInfo() {
            return logisticInfo;
        }

        /**
         * Keeps the caller's list rather than a copy; later edits to it show up here.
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

        public String getDiscountRules() {
            return discountRules;
        }

        public void setDiscountRules(String discountRules) {
            this.discountRules = discountRules;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderInfoTip() {
            return orderInfoTip;
        }

        public void setOrderInfoTip(String orderInfoTip) {
            this.orderInfoTip = orderInfoTip;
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

        public String getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getActivityFee() {
            return activityFee;
        }

        public void setActivityFee(String activityFee) {
            this.activityFee = activityFee;
        }

        public String getRefundSuccessDate() {
            return refundSuccessDate;
        }

        public void setRefundSuccessDate(String refundSuccessDate) {
            this.refundSuccessDate = refundSuccessDate;
        }

        public String getLongName() {
            return longName;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public List<CardMapBean> getCardMap() {
            return cardMap;
        }

        /**
         * Stores the given list reference; changes the caller makes to it later are visible
         * through getCardMap.
         */
        public void setCardMap(List<CardMapBean> cardMap) {
            this.cardMap = cardMap;
        }

        public String getExtractGoldTime() {
            return extractGoldTime;
        }

        public void setExtractGoldTime(String extractGoldTime) {
            this.extractGoldTime = extractGoldTime;
        }

        public String getActivityState() {
            return activityState;
        }

        public void setActivityState(String activityState) {
            this.activityState = activityState;
        }

        public String getFinalPay() {
            return finalPay;
        }

        public void setFinalPay(String finalPay) {
            this.finalPay = finalPay;
        }

        public String getGoldFinal() {
            return goldFinal;
        }

        public void setGoldFinal(String goldFinal) {
            this.goldFinal = goldFinal;
        }

        /**
         * One card entry, with purity and weight held as unparsed strings.
         */
        public static class CardMapBean implements Serializable {
            private String purity;
            private String weight;

            public String getPurity() {
                return purity;
            }

            public void setPurity(String purity) {
                this.purity = purity;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }

        /**
         * One logistics event with the same fields as the one in GetOrderDetailsResponse, but a
         * distinct nested type, so a list of one cannot be assigned to a field of the other.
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
