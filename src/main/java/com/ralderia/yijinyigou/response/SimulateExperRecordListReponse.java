package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class SimulateExperRecordListReponse extends HttpResponse implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String guessGram;
            private String createTime;
            private String upOrDown;
            private String orderState;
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

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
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
