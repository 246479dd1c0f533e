/*
 * Holds one data object of price values: a revise price, several recycle prices and a VIP subsidy
 * value. All are kept as text with getters and setters, and nothing is computed or checked here.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * This class and its nested DataBean are Serializable but declare no serialVersionUID. Adding or
 * renaming a field therefore changes the default one, and copies serialized before the change no
 * longer read back.
 */
public class GetBackBuyPriceResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String revisePrice;
        /**
         * The getter is getkRecyclePrice with a lower-case k, but the setter is setKRecyclePrice
         * with an upper-case K. JavaBeans introspection therefore reads them as two different
         * properties, and tools that pair getters with setters by name will not match them.
         */
        private String kRecyclePrice;
        private String silverRecyclePrice;
        private String pdRecyclePrice;
        private String ptRecyclePrice;
        /**
         * Text like the prices. A caller that combines it with a price must parse both and handle
         * null.
         */
        private String vipGoBackSubsidyValue;

        public String getRevisePrice() {
            return revisePrice;
        }

        public void setRevisePrice(String revisePrice) {
            this.revisePrice = revisePrice;
        }

        public String getkRecyclePrice() {
            return kRecyclePrice;
        }

        public void setKRecyclePrice(String kRecyclePrice) {
            this.kRecyclePrice = kRecyclePrice;
        }

        public String getSilverRecyclePrice() {
            return silverRecyclePrice;
        }

        public void setSilverRecyclePrice(String silverRecyclePrice) {
            this.silverRecyclePrice = silverRecyclePrice;
        }

        public String getPdRecyclePrice() {
            return pdRecyclePrice;
        }

        public void setPdRecyclePrice(String pdRecyclePrice) {
            this.pdRecyclePrice = pdRecyclePrice;
        }

        public String getPtRecyclePrice() {
            return ptRecyclePrice;
        }

        public void setPtRecyclePrice(String ptRecyclePrice) {
            this.ptRecyclePrice = ptRecyclePrice;
        }

        public String getVipGoBackSubsidyValue() {
            return vipGoBackSubsidyValue;
        }

        public void setVipGoBackSubsidyValue(String vipGoBackSubsidyValue) {
            this.vipGoBackSubsidyValue = vipGoBackSubsidyValue;
        }
    }
}
