package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class MyGoldCardReponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String souvenirCard;
        private String guardCard;
        private String heartbeatCard;
        private String hopeCard;
        private String goldCard;

        public String getSouvenirCard() {
            return souvenirCard;
        }

        public void setSouvenirCard(String souvenirCard) {
            this.souvenirCard = souvenirCard;
        }

        public String getGuardCard() {
            return guardCard;
        }

        public void setGuardCard(String guardCard) {
            this.guardCard = guardCard;
        }

        public String getHeartbeatCard() {
            return heartbeatCard;
        }

        public void setHeartbeatCard(String heartbeatCard) {
            this.heartbeatCard = heartbeatCard;
        }

        public String getHopeCard() {
            return hopeCard;
        }

        public void setHopeCard(String hopeCard) {
            this.hopeCard = hopeCard;
        }

        public String getGoldCard() {
            return goldCard;
        }

        public void setGoldCard(String goldCard) {
            this.goldCard = goldCard;
        }
    }
}
