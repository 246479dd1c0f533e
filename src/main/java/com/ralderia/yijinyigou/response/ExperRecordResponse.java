package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class ExperRecordResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String openPositionPrice;
            private String createTime;
            private String upOrDown;
            private String discountAmount;
            private String orderState;
            private String integral;

            public String getOpenPositionPrice() {
                return openPositionPrice;
            }

            public void setOpenPositionPrice(String openPositionPrice) {
                this.openPositionPrice = openPositionPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpOrDown() {
                return upOrDown;
            }

            public void setUpOrDown(String upOrDown) {
                this.upOrDown = upOrDown;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }
}
