/*
 * Holds a reply whose outer data is a DataBeanX that itself has a field named data, so the rows
 * are reached as getData().getData(). DataBeanX also carries one VxBean with two text fields,
 * wxImg and wxId. Each row is a DataBean mixing int and String fields, and every type has setters
 * that store values as given. All types implement Serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetListCardResponse extends HttpResponse implements Serializable {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * Inner data list: null if unset, so getData().getData().size() throws
         * NullPointerException when either level is missing.
         */
        private List<DataBean> data;
        private VxBean vx;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public VxBean getVx() {
            return vx;
        }

        public void setVx(VxBean vx) {
            this.vx = vx;
        }

        public static class VxBean implements Serializable {
            private String wxImg;
            private String wxId;

            public String getWxImg() {
                return wxImg;
            }

            public void setWxImg(String wxImg) {
                this.wxImg = wxImg;
            }

            public String getWxId() {
                return wxId;
            }

            public void setWxId(String wxId) {
                this.wxId = wxId;
            }
        }

        /**
         * This DataBean is nested in DataBeanX and is unrelated to the DataBean types of other
         * responses; refer to it as GetListCardResponse.DataBeanX.DataBean.
         */
        public static class DataBean implements Serializable {
            /**
             * cardOrVoucher, redType and useTo are primitive ints, so a row missing them reads 0
             * for each, not null.
             */
            private int cardOrVoucher;
            private String redSpec;
            /**
             * deadTime and expireTime are both text fields; nothing here relates them, so read
             * each as sent.
             */
            private String deadTime;
            private int redType;
            private String name;
            private int useTo;
            /**
             * amount and discountSum are text; compare them numerically after parsing, since as
             * strings "100" sorts before "9.5".
             */
            private String amount;
            /**
             * useScopeCode is a String code, unlike the int useTo; test it with equals.
             */
            private String useScopeCode;
            private String expireTime;
            private String discountSum;
            private String source;
            /**
             * id is an int here, while ids in the other replies are strings; convert with
             * String.valueOf(id) before matching them.
             */
            private int id;

            public int getCardOrVoucher() {
                return cardOrVoucher;
            }

            public void setCardOrVoucher(int cardOrVoucher) {
                this.cardOrVoucher = cardOrVoucher;
            }

            public String getRedSpec() {
                return redSpec;
            }

            public void setRedSpec(String redSpec) {
                this.redSpec = redSpec;
            }

            public String getDeadTime() {
                return deadTime;
            }

            public void setDeadTime(String deadTime) {
                this.deadTime = deadTime;
            }

            public int getRedType() {
                return redType;
            }

            public void setRedType(int redType) {
                this.redType = redType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUseTo() {
                return useTo;
            }

            public void setUseTo(int useTo) {
                this.useTo = useTo;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getUseScopeCode() {
                return useScopeCode;
            }

            public void setUseScopeCode(String useScopeCode) {
                this.useScopeCode = useScopeCode;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getDiscountSum() {
                return discountSum;
            }

            public void setDiscountSum(String discountSum) {
                this.discountSum = discountSum;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
