package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase rewards: award total, gold weight bought by invitees, award waiting to activate, money that can be taken out and the news roll.
 */
public class DaiHuoResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String buyAwardSum;
        private String weight;
        private String buyActivateAward;
        private String money;
        private List<String> roll;

        public String getBuyAwardSum() {
            return buyAwardSum;
        }

        public String getWeight() {
            return weight;
        }

        public String getBuyActivateAward() {
            return buyActivateAward;
        }

        public String getMoney() {
            return money;
        }

        public List<String> getRoll() {
            return roll;
        }
    }
}
