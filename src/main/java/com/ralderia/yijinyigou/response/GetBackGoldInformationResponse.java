/*
 * Gathers one data object holding company contact details, the user's name, phone and address, a
 * gold weight, a protocol URL, a state, the same price fields as GetBackBuyPriceResponse and a
 * list of pick-up dates with their time slots. Every value is text except that nested date list.
 * Every level has getters and setters that store and return references without copying. Nothing
 * here parses, checks or relates the values, so callers turn prices and weights into numbers and
 * handle null themselves.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetBackGoldInformationResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The company fields are plain text. Nothing here formats or validates the phone or the
         * address.
         */
        private String companyName;
        private String companyPhone;
        private String companyAddress;
        /**
         * The user's name, phone and address are stored as given. Nothing here masks, trims or
         * checks them.
         */
        private String userRealName;
        private String userPhone;
        private String userAddress;
        /**
         * goldGram is a String. Any arithmetic with it needs parsing first, and null or
         * non-numeric text has to be handled by the caller.
         */
        private String goldGram;
        private String protocolUrl;
        /**
         * state is a String, so compare it with equals; == compares references and can fail even
         * for equal text.
         */
        private String state;
        private String revisePrice;
        /**
         * vipGoBackSubsidyValue repeats the field of the same name in GetBackBuyPriceResponse. The
         * two classes are not linked, so each has to be changed on its own.
         */
        private String vipGoBackSubsidyValue;
        /**
         * Each entry is one date with its own time list. A null or empty list leaves nothing to
         * choose, so callers check for both before showing or picking a slot.
         */
        private List<PickUpDateTimeBean> pickUpDateTime;
        /**
         * preNum is text like the other fields. Nothing here reads it as a number.
         */
        private String preNum;
        /**
         * Uses the same getkRecyclePrice and setKRecyclePrice pairing as GetBackBuyPriceResponse,
         * so bean tools see two separate properties.
         */
        private String kRecyclePrice;
        private String pdRecyclePrice;
        private String ptRecyclePrice;
        private String silverRecyclePrice;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getGoldGram() {
            return goldGram;
        }

        public void setGoldGram(String goldGram) {
            this.goldGram = goldGram;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public void setProtocolUrl(String protocolUrl) {
            this.protocolUrl = protocolUrl;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRevisePrice() {
            return revisePrice;
        }

        public void setRevisePrice(String revisePrice) {
            this.revisePrice = revisePrice;
        }

        public String getVipGoBackSubsidyValue() {
            return vipGoBackSubsidyValue;
        }

        public void setVipGoBackSubsidyValue(String vipGoBackSubsidyValue) {
            this.vipGoBackSubsidyValue = vipGoBackSubsidyValue;
        }

        public List<PickUpDateTimeBean> getPickUpDateTime() {
            return pickUpDateTime;
        }

        public void setPickUpDateTime(List<PickUpDateTimeBean> pickUpDateTime) {
            this.pickUpDateTime = pickUpDateTime;
        }

        public String getPreNum() {
            return preNum;
        }

        public void setPreNum(String preNum) {
            this.preNum = preNum;
        }

        public String getkRecyclePrice() {
            return kRecyclePrice;
        }

        public void setKRecyclePrice(String kRecyclePrice) {
            this.kRecyclePrice = kRecyclePrice;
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

        public String getSilverRecyclePrice() {
            return silverRecyclePrice;
        }

        public void setSilverRecyclePrice(String silverRecyclePrice) {
            this.silverRecyclePrice = silverRecyclePrice;
        }

        /**
         * Pairs date with paramDate as two independent fields. Setting one does not update the
         * other, so code that changes a date sets both.
         */
        public static class PickUpDateTimeBean implements Serializable {
            private String date;
            /**
             * The time slots of that date are kept as text, and the list is stored and returned as
             * the same reference.
             */
            private List<String> time;
            private String paramDate;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<String> getTime() {
                return time;
            }

            public void setTime(List<String> time) {
                this.time = time;
            }

            /**
             * paramDate is returned exactly as stored. Nothing here derives it from date or checks
             * its format.
             */
            public String getParamDate() {
                return paramDate;
            }

            public void setParamDate(String paramDate) {
                this.paramDate = paramDate;
            }
        }
    }
}
