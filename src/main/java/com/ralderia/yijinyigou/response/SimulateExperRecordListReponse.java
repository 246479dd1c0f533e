/*
 * Holds a data object whose only content is a list of ListBean records. Each record keeps
 * guessGram, createTime, upOrDown and discountAmount as strings and orderState as an int. The
 * getters and setters do nothing else.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class SimulateExperRecordListReponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when never set, which differs from an empty list, so loops need a null check. The
         * getter hands back the list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String guessGram;
            /**
             * createTime is raw text, so sorting or comparing records by time needs a parse format
             * that this code does not define.
             */
            private String createTime;
            private String upOrDown;
            /**
             * The only int field. An unset value reads as 0, so a switch on it needs a case or
             * default that covers 0.
             */
            private int orderState;
            private String discountAmount;

            public String getGuessGram() {
                return guessGram;
            }

            public void setGuessGram(String guessGram) {
                this.guessGram = guessGram;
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

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }
    }
}
