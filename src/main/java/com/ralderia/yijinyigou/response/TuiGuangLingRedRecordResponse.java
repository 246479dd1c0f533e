/*
 * Wraps the red packet records as data.list; each entry is a description and a time stamp.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Red packet records (yxeRecord type 2): what happened and when (ms).
 */
public class TuiGuangLingRedRecordResponse extends HttpResponse implements Serializable {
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
            private String recordDesc;
            /**
             * A long, because millisecond time stamps overflow an int: 1,500,000,000,000 ms is far
             * above the int maximum of 2,147,483,647.
             */
            private long createTime;

            public String getRecordDesc() {
                return recordDesc;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
