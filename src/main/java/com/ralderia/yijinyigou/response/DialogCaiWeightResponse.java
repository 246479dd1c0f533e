/*
 * Holds one reply whose data pairs a total with a list of order-id and weight entries, reached
 * through getData() and then getList(). There are no setters, so fields get values only by direct
 * field writes. Nothing here checks that the total matches the entries.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Gold weights the user can guess with: the total and one entry per order.
 */
public class DialogCaiWeightResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        /**
         * getList returns this held reference, which is null until filled, so callers check for
         * null before looping.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderId;
            private String weight;

            public String getOrderId() {
                return orderId;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
