/*
 * Describes an order at settlement: data holds the fees and rates as text, the account as a
 * double, invoice and address beans, the product list, exchange cards and vouchers, plus two int
 * flags. The nested beans are plain holders with a getter and setter per field and no logic, so
 * any totals are worked out by callers from these values. Every class implements Serializable so
 * the whole tree under data can be serialized together; writeObject throws
 * NotSerializableException if any reachable object is not serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class OrderSettlementDetailsResponse extends HttpResponse implements Serializable {
    /**
     * data stays null until set, so getData().getOrderId() on an unfilled reply throws
     * NullPointerException.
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
         * The fees and the invoice rate are Strings that callers must parse.
         * Double.parseDouble(null) throws NullPointerException, and text such as "abc" throws
         * NumberFormatException.
         */
        private String logisticFee;
        private String invoiceRate;
        private String orderId;
        private String typeName;
        /**
         * This is the only double field and it is binary floating point, so 0.1 + 0.2 yields
         * 0.30000000000000004; rounding for display is up to callers. It reads 0.0 when never set.
         */
        private double account;
        /**
         * Each nested object stays null when never set, while the int fields below default to 0.
         */
        private InvoiceInfoBean invoiceInfo;
        private UserAddressBean userAddress;
        private List<ProductInfoBean> productInfo;
        /**
         * isVip and haveUsable are ints, not booleans, so callers compare them with numbers. Both
         * read 0 when never set, so a missing flag looks the same as a sent 0.
         */
        private int isVip;
        private int haveUsable;
        /**
         * The card and voucher lists both stay null when never set, so a missing list and an empty
         * one are different states here.
         */
        private List<ExchangeCardBean> exchangeCard;
        private String activityFee;
        private List<VochersBean> vochers;

        public String getLogisticFee() {
            return logisticFee;
        }

        public void setLogisticFee(String logisticFee) {
            this.logisticFee = logisticFee;
        }

        public String getInvoiceRate() {
            return invoiceRate;
        }

        public void setInvoiceRate(String invoiceRate) {
            this.invoiceRate = invoiceRate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public double getAccount() {
            return account;
        }

        public void setAccount(double account) {
            this.account = account;
        }

        public InvoiceInfoBean getInvoiceInfo() {
            return invoiceInfo;
        }

        public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public UserAddressBean getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(UserAddressBean userAddress) {
            this.userAddress = userAddress;
        }

        public List<ProductInfoBean> getProductInfo() {
            return productInfo;
        }

        /**
         * Setters store the given value as is. The list setters keep the caller's List object, so
         * later edits to that list show up through the getter.
         */
        public void setProductInfo(List<ProductInfoBean> productInfo) {
            this.productInfo = productInfo;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getHaveUsable() {
            return haveUsable;
        }

        public void setHaveUsable(int haveUsable) {
            this.haveUsable = haveUsable;
        }

        public List<ExchangeCardBean> getExchangeCard() {
            return exchangeCard;
        }

        public void setExchangeCard(List<ExchangeCardBean> exchangeCard) {
            this.exchangeCard = exchangeCard;
        }

        public String getActivityFee() {
            return activityFee;
        }

        public void setActivityFee(String activityFee) {
            this.activityFee = activityFee;
        }

        public List<VochersBean> getVochers() {
            return vochers;
        }

        public void setVochers(List<VochersBean> vochers) {
            this.vochers = vochers;
        }

        /**
         * One product line of the order, holding images, names, prices, weight, fees and stock,
         * with every scalar kept as text.
         */
        public static class ProductInfoBean implements Serializable {
            /**
             * This is the only list in ProductInfoBean. It is null when absent, so a loop over it
             * needs a null check first.
             */
            private List<String> pImgs;
            private String id;
            private String longName;
            private String pPrice;
            private String pUrl;
            private String pName;
            private String weight;
            private String vipPrice;
            private String processFee;
            private String videoUrl;
            /**
             * stock is text too, so comparing it with a quantity needs parsing first; as Strings,
             * "10" compares below "9".
             */
            private String stock;

            /**
             * By the JavaBeans decapitalize rule, a getter named getPImgs names the property
             * PImgs, not pImgs, so tools that match by getter names see a different key from the
             * field. The same holds for getPPrice, getPUrl and getPName.
             */
            public List<String> getPImgs() {
                return pImgs;
            }

            public void setPImgs(List<String> pImgs) {
                this.pImgs = pImgs;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }

            public String getPPrice() {
                return pPrice;
            }

            public void setPPrice(String pPrice) {
                this.pPrice = pPrice;
            }

            public String getPUrl() {
                return pUrl;
            }

            public void setPUrl(String pUrl) {
                this.pUrl = pUrl;
            }

            public String getPName() {
                return pName;
            }

            public void setPName(String pName) {
                this.pName = pName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getProcessFee() {
                return processFee;
            }

            public void setProcessFee(String processFee) {
                this.processFee = processFee;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }

        /**
         * This has the same five fields as the exchange card in NewShopSecondNowBuyResponse but is
         * a distinct nested type, so values move between the two only by copying field by field.
         */
        public static class ExchangeCardBean implements Serializable {
            private String id;
            private String weight;
            private String vipDiscount;
            private String discount;
            private String purity;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getVipDiscount() {
                return vipDiscount;
            }

            public void setVipDiscount(String vipDiscount) {
                this.vipDiscount = vipDiscount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getPurity() {
                return purity;
            }

            public void setPurity(String purity) {
                this.purity = purity;
            }
        }

        /**
         * Holds only the invoice type as text; the rate for it sits on DataBean as invoiceRate.
         */
        public static class InvoiceInfoBean implements Serializable {
            private String invoiceType;

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }
        }

        /**
         * The delivery contact for the order: name, phone, address text and the address id, all
         * Strings.
         */
        public static class UserAddressBean implements Serializable {
            private String contactName;
            private String contactPhone;
            private String receiveAddress;
            private String id;

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A voucher offered at settlement, with its value, source, scope, expiry, the int useTo
         * and discountSum. It has the same shape as NewShopSecondNowBuyResponse's VochersBean but
         * is a separate type.
         */
        public static class VochersBean implements Serializable {
            private String value;
            private String source;
            private String scope;
            private String expireTime;
            /**
             * useTo reads 0 when never set, so an unset value and a sent 0 look alike.
             */
            private int useTo;
            /**
             * discountSum and value are both Strings, so any comparison or sum over vouchers needs
             * parsing first.
             */
            private String discountSum;
            private String id;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getScope() {
                return scope;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public int getUseTo() {
                return useTo;
            }

            public void setUseTo(int useTo) {
                this.useTo = useTo;
            }

            public String getDiscountSum() {
                return discountSum;
            }

            public void setDiscountSum(String discountSum) {
                this.discountSum = discountSum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
