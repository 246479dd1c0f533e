/*
 * Holds the promotion figures in one data object: a count, two amounts as strings, an int level
 * and a list of lines for the news roll.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Promotion money: people waiting to activate, award total, award waiting to activate, promoter level and the news roll.
 */
public class TuiGuangMoneyResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An Integer rather than an int, so getPeopleNum returns null when the value was never
         * set, and unboxing that null into an int throws a NullPointerException.
         */
        private Integer peopleNum;
        private String generalizeAwardSum;
        private String toActivateAward;
        /**
         * A plain int, so it reads 0 when never set.
         */
        private int level;
        private List<String> roll;

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public String getGeneralizeAwardSum() {
            return generalizeAwardSum;
        }

        public String getToActivateAward() {
            return toActivateAward;
        }

        public int getLevel() {
            return level;
        }

        public List<String> getRoll() {
            return roll;
        }
    }
}
