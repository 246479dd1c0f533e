/*
 * Carries two lists under data, exchange cards and vouchers, and each entry is a bean with a
 * setter and getter for each plain value. Every amount, weight and date is kept as a String, so
 * parsing is left to callers; only useTo is numeric. All classes implement Serializable, so the
 * whole reply, both lists included, can go through Java serialization as long as the list objects
 * themselves are serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class NewShopSecondNowBuyResponse extends HttpResponse implements Serializable {

    /**
     * setData replaces the whole DataBean. The setters store the reference they get without
     * copying, so a later change to a list that was passed in shows through the getter.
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
         * Either list stays null when never set, so iterating it without a check throws
         * NullPointerException.
         */
        private List<ExchangeCardBean> exchangeCard;
        private List<VochersBean> vochers;

        public List<ExchangeCardBean> getExchangeCard() {
            return exchangeCard;
        }

        public void setExchangeCard(List<ExchangeCardBean> exchangeCard) {
            this.exchangeCard = exchangeCard;
        }

        public List<VochersBean> getVochers() {
            return vochers;
        }

        public void setVochers(List<VochersBean> vochers) {
            this.vochers = vochers;
        }

        /**
         * This has the same fields as OrderSettlementDetailsResponse.DataBean.ExchangeCardBean but
         * is a separate type, so a list of one cannot be assigned to a list of the other without
         * copying.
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
         * This has the same fields as the settlement reply's VochersBean but is its own type;
         * expireTime is text here, not a timestamp number.
         */
        public static class VochersBean implements Serializable {
            private String value;
            private String source;
            private String scope;
            private String expireTime;
            /**
             * This is the only int field, and it reads 0 when never set, so a sent 0 cannot be
             * told apart from an absent value.
             */
            private int useTo;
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
