package com.ralderia.yijinyigou.response;

/**
 * The user's standing for the buy-gold strategy ("goldRightState" 0 to 3) and, while an ID card
 * check waits, the seconds left ("surplusSeconds").
 */
public class BuyGoldStrategyInspectStatusResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goldRightState;
        private String surplusSeconds;

        public String getGoldRightState() { return goldRightState; }
        public String getSurplusSeconds() { return surplusSeconds; }
    }
}
