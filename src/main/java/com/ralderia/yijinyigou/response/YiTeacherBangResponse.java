/*
 * Holds a rank list as data.list; each entry gives a phone, a discount amount and an average
 * price, all as strings, and every field has a setter. Nothing here is Serializable, so it cannot
 * be passed where Java serialization is needed.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The teacher's week rank.
 */
public class YiTeacherBangResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String phone;
            /**
             * Amounts are strings, so sorting entries by them as text misorders numbers of
             * different length: "9" comes after "10".
             */
            private String discountAmount;
            private String avgPrice;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(String avgPrice) {
                this.avgPrice = avgPrice;
            }
        }
    }
}
