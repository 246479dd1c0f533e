/*
 * Nests the records two deep, reached by getData().getRecord().getList(), beside the balance at
 * getData().getRmb(). No level has setters, so values arrive only by direct field writes.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The discount money balance (rmb) and one page of its records (side 2 is money out).
 */
public class GetDiscountRecordListResponse extends HttpResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The balance is text. Nothing here checks it against the listed records, which are only
         * one page.
         */
        private String rmb;
        private RecordBean record;

        public String getRmb() {
            return rmb;
        }

        public RecordBean getRecord() {
            return record;
        }

        public static class RecordBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Same fields as GetBuyVipRecordReponse.DataBean.ListBean, but a separate class, so
             * code handling both must treat them apart.
             */
            public static class ListBean implements Serializable {
                private String description;
                /**
                 * side reads 0 when absent, so a record with no side cannot be told apart from one
                 * carrying 0.
                 */
                private int side;
                private String rmb;
                private long gmtCreate;

                public String getDescription() {
                    return description;
                }

                public int getSide() {
                    return side;
                }

                public String getRmb() {
                    return rmb;
                }

                public long getGmtCreate() {
                    return gmtCreate;
                }
            }
        }
    }
}
