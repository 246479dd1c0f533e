/*
 * Holds one DataBean with a String value and a list of RecordVOSBean entries under the
 * HttpResponse base, all reached through plain getters and setters. Callers go through getData(),
 * then getRecordVOS(), then each entry's fields. The setter stores the list reference and the
 * getter returns that same reference.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class YiTeacherRecordResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String myBounds;
        /**
         * Null until set. An empty list and null are different states, so loops over it need a
         * null check.
         */
        private List<RecordVOSBean> recordVOS;

        public String getMyBounds() {
            return myBounds;
        }

        public void setMyBounds(String myBounds) {
            this.myBounds = myBounds;
        }

        public List<RecordVOSBean> getRecordVOS() {
            return recordVOS;
        }

        public void setRecordVOS(List<RecordVOSBean> recordVOS) {
            this.recordVOS = recordVOS;
        }

        public static class RecordVOSBean {

            private String awardDesc;
            /**
             * Both ints default to 0 when never set, so 0 cannot be told apart from an unset
             * value.
             */
            private int myRank;
            private int week;

            public int getMyRank() {
                return myRank;
            }

            public void setMyRank(int myRank) {
                this.myRank = myRank;
            }

            public int getWeek() {
                return week;
            }

            public void setWeek(int week) {
                this.week = week;
            }

            public String getAwardDesc() {
                return awardDesc;
            }

            public void setAwardDesc(String awardDesc) {
                this.awardDesc = awardDesc;
            }

}
}
}
