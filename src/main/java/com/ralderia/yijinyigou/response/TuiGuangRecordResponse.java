/*
 * Wraps the promotion reward entries as data.list; each entry carries the invitee, the award as a
 * string and a time stamp.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Promotion reward records (yxeRecord type 1): invitee, award and time (ms).
 */
public class TuiGuangRecordResponse extends HttpResponse implements Serializable {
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
            private String discountSum;
            /**
             * A long for millisecond time stamps, which overflow an int past 2,147,483,647.
             */
            private long createTime;

            public String getUserName() {
                return userName;
            }

            public String getDiscountSum() {
                return discountSum;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
