package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetListCardResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        public static class DataBean implements Serializable {
            private String cardOrVoucher;
            private String redSpec;
            private String deadTime;
            private String redType;
            private String name;
            private String useTo;
            private String amount;
            private String useScopeCode;
            private String expireTime;
            private String discountSum;
            private String source;
            private String id;

            public String getCardOrVoucher() {
                return cardOrVoucher;
            }

            public void setCardOrVoucher(String cardOrVoucher) {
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

            public String getRedType() {
                return redType;
            }

            public void setRedType(String redType) {
                this.redType = redType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUseTo() {
                return useTo;
            }

            public void setUseTo(String useTo) {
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    public static class DataBean implements Serializable {
        private DataBean data;
        private VxBean vx;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public VxBean getVx() {
            return vx;
        }

        public void setVx(VxBean vx) {
            this.vx = vx;
        }

        public static class DataBean implements Serializable {
        }

        public static class VxBean implements Serializable {
        }
    }
}
