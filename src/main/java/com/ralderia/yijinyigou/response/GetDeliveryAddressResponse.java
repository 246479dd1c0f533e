/*
 * Holds the user's delivery addresses as a list. Each entry splits an address into province, city,
 * county and detail text and adds a contact name, a phone, an id and a default flag, all strings
 * with getters and setters. Nothing here joins the parts into one line, so callers build the full
 * address themselves.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetDeliveryAddressResponse extends HttpResponse implements Serializable {
    /**
     * getData returns the held list and setData stores the given one without copying, so the
     * caller and this object share the same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String addressProvince;
        private String addressCity;
        private String addressCounty;
        private String addressInfo;
        private String contactName;
        private String contactPhone;
        /**
         * As a String, id is compared with equals when finding an entry to edit or remove.
         */
        private String id;
        /**
         * isDefault is text, not a boolean, so compare it with equals. Nothing here keeps only one
         * entry marked as default, so a list may hold none or several.
         */
        private String isDefault;

        public String getAddressProvince() {
            return addressProvince;
        }

        public void setAddressProvince(String addressProvince) {
            this.addressProvince = addressProvince;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        public String getAddressCounty() {
            return addressCounty;
        }

        public void setAddressCounty(String addressCounty) {
            this.addressCounty = addressCounty;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
