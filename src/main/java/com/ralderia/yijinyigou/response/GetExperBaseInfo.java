/*
 * Holds a reply with a notice list and a discount section, each reached from getData() and
 * replaceable through its setter. Every type declared here implements Serializable, so the nested
 * beans never block Java serialization of the reply, provided the List instances stored are
 * serializable too.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetExperBaseInfo extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Setters store the list reference passed in without copying, so later changes to that
         * list show through getNoticeList.
         */
        private List<NoticeListBean> noticeList;
        private DiscountSectionBean discountSection;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public DiscountSectionBean getDiscountSection() {
            return discountSection;
        }

        public void setDiscountSection(DiscountSectionBean discountSection) {
            this.discountSection = discountSection;
        }

        public static class NoticeListBean implements Serializable {
            private String phone;
            private String discdiscountAmount;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDiscdiscountAmount() {
                return discdiscountAmount;
            }

            public void setDiscdiscountAmount(String discdiscountAmount) {
                this.discdiscountAmount = discdiscountAmount;
            }
        }

        /**
         * discountKey and discountValue are two separate lists; nothing here keeps their lengths
         * equal, so a caller pairing them by index must bound the loop by the smaller size.
         */
        public static class DiscountSectionBean implements Serializable {
            private List<String> discountKey;
            private List<String> discountValue;

            public List<String> getDiscountKey() {
                return discountKey;
            }

            public void setDiscountKey(List<String> discountKey) {
                this.discountKey = discountKey;
            }

            public List<String> getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(List<String> discountValue) {
                this.discountValue = discountValue;
            }
        }
    }
}
