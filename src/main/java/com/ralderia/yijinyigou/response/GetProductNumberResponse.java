package com.ralderia.yijinyigou.response;

/**
 * How many buy (position) orders and extract (delivery) orders the user has, for the deal-order tabs.
 */
public class GetProductNumberResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int positionOrderCount;
        private int deliveryOrderCount;

        public int getPositionOrderCount() { return positionOrderCount; }
        public int getDeliveryOrderCount() { return deliveryOrderCount; }
    }
}
