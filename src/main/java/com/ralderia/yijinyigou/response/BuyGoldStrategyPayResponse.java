package com.ralderia.yijinyigou.response;

/**
 * The page ("payUrl") where the chosen pay method completes a strategy purchase.
 */
public class BuyGoldStrategyPayResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payUrl;

        public String getPayUrl() { return payUrl; }
    }
}
