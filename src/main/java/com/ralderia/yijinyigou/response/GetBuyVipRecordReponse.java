/*
 * Reaches each record through getData().getList(). No level has setters, so fields are filled only
 * by direct field writes, and the list getter returns the held reference.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the VIP discount balance's records (side 2 is money out).
 */
public class GetBuyVipRecordReponse extends HttpResponse implements Serializable {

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
            private String description;
            /**
             * side reads 0 when it never arrived, so a record with no side cannot be told apart
             * from one carrying 0.
             */
            private int side;
            private String rmb;
            /**
             * gmtCreate is a long, and its unit is not fixed or converted by this class.
             */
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
