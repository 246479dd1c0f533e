/*
 * Wraps a single DataBean of three int counters and a String under the HttpResponse base, with
 * pass-through getters and setters and no checks.
 */
package com.ralderia.yijinyigou.response;

public class ToSignResponse  extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int integral;
        private int days;
        /**
         * An int, not a boolean, so the setter stores any number given and an unset value reads as
         * 0; cardName stays null unless it is set separately.
         */
        private int isGetCard;
        private String cardName;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getIsGetCard() {
            return isGetCard;
        }

        public void setIsGetCard(int isGetCard) {
            this.isGetCard = isGetCard;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
    }
}
