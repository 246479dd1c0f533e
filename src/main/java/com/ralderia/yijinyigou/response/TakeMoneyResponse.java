/*
 * Wraps the reward entries as data.list, so reaching an entry takes getData().getList(), and
 * either step is null when that part was never set.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Purchase reward records (yxeRecord type 3): invitee, gold weight in grams and award in yuan.
 */
public class TakeMoneyResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String userName;
            /**
             * Gold weight and award are strings, so any sum or comparison needs parsing first.
             */
            private String goldWeight;
            private String awardMoney;

            public String getUserName() {
                return userName;
            }

            public String getGoldWeight() {
                return goldWeight;
            }

            public String getAwardMoney() {
                return awardMoney;
            }
        }
    }
}
