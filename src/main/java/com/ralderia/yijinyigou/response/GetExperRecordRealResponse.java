/*
 * Holds one page of record rows under data.list, each row a ListBean with a getter and setter for
 * every field. Rows mix types: createTime and orderState are primitives, the rest are strings.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The user's real guess records, one page.
 */
public class GetExperRecordRealResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when never filled, so a missing list and an empty page look different to callers;
         * check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String openPositionPrice;
            /**
             * A primitive, so a missing value reads as 0 and can't be told apart from a real 0.
             */
            private long createTime;
            /**
             * Text, so direction checks must compare strings with equals, not ==.
             */
            private String upOrDown;
            private String discountAmount;
            /**
             * Also primitive: a row sent without it reads as state 0.
             */
            private int orderState;

            public String getOpenPositionPrice() {
                return openPositionPrice;
            }

            public void setOpenPositionPrice(String openPositionPrice) {
                this.openPositionPrice = openPositionPrice;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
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

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }
        }
    }
}
