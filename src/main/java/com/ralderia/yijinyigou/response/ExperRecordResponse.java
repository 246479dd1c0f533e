/*
 * Wraps a list of records reached through getData().getList(). Each record mixes text values (a
 * price, a time, an amount) with int flags and counts. Every level has setters, so the whole tree
 * can be built by hand as well as filled from outside, and nothing is checked or converted here.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class ExperRecordResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested beans implement Serializable too, because serializing the outer object writes
     * every non-transient field it reaches.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * Kept as a String, so callers parse it and handle null or non-numeric text
             * themselves.
             */
            private String openPositionPrice;
            private String createTime;
            /**
             * Int fields start at 0, so a record whose value never arrived reads 0 and cannot be
             * told apart from a real 0.
             */
            private int upOrDown;
            private String discountAmount;
            private int orderState;
            private int integral;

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

            public int getUpOrDown() {
                return upOrDown;
            }

            public void setUpOrDown(int upOrDown) {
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

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }
        }
    }
}
