/*
 * Reply holding a list of entries, each pairing a user name with a money amount kept as text. Both
 * levels are Serializable, so the list can be put into an Intent or Bundle.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class ActiveMessResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String userName;
        private String money;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
