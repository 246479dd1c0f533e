/*
 * Wraps one DataBean that holds a total and a list of ListBean entries, each naming an order, a
 * product and a weight.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The gold orders that can join a real guess, with their total weight.
 */
public class GetOrderWeightRealGuessResponse extends HttpResponse {

    /**
     * Null until set, and getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as text and not computed here, and nothing in the bean checks that it matches the
         * weights in the list.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its weight is a String, so adding up the entries requires parsing each one first.
         */
        public static class ListBean {
            private String orderId;
            private String productId;
            private String weight;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
