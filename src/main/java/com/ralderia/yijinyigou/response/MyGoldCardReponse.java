/*
 * Holds five int counts under data, one per card kind: souvenir, guard, heartbeat, hope and gold.
 * Every class here implements Serializable apart from the inherited HttpResponse part.
 */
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

    /**
     * Five separate fields rather than a map, so adding a card kind means a new field with its own
     * getter and setter.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive ints, so a kind missing from the answer reads as 0, the same as holding none;
         * callers cannot tell the two apart.
         */
        private int souvenirCard;
        private int guardCard;
        private int heartbeatCard;
        private int hopeCard;
        private int goldCard;

        public int getSouvenirCard() {
            return souvenirCard;
        }

        public void setSouvenirCard(int souvenirCard) {
            this.souvenirCard = souvenirCard;
        }

        public int getGuardCard() {
            return guardCard;
        }

        public void setGuardCard(int guardCard) {
            this.guardCard = guardCard;
        }

        public int getHeartbeatCard() {
            return heartbeatCard;
        }

        public void setHeartbeatCard(int heartbeatCard) {
            this.heartbeatCard = heartbeatCard;
        }

        public int getHopeCard() {
            return hopeCard;
        }

        public void setHopeCard(int hopeCard) {
            this.hopeCard = hopeCard;
        }

        public int getGoldCard() {
            return goldCard;
        }

        public void setGoldCard(int goldCard) {
            this.goldCard = goldCard;
        }
    }
}
