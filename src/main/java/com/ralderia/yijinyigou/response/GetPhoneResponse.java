/*
 * Wraps one DataBean that holds a phone number and five name fields, all as plain strings with no
 * logic or validation.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetPhoneResponse extends HttpResponse implements Serializable {
    /**
     * Null until set, and getData hands back the same object, not a copy.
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
         * Stored as given, with no check of format or length, so callers using it must handle a
         * null or empty value.
         */
        private String phone;
        /**
         * The five name fields are independent of one another. Any of them may be null when not
         * set, and the bean never falls back from one to another.
         */
        private String generalManagerName;
        private String marketingDirectorName;
        private String managerName;
        private String directorName;
        private String brokerName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGeneralManagerName() {
            return generalManagerName;
        }

        public void setGeneralManagerName(String generalManagerName) {
            this.generalManagerName = generalManagerName;
        }

        public String getMarketingDirectorName() {
            return marketingDirectorName;
        }

        public void setMarketingDirectorName(String marketingDirectorName) {
            this.marketingDirectorName = marketingDirectorName;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }
    }
}
