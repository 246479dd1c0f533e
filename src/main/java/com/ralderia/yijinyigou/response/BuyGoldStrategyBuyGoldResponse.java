/*
 * Read-only reply for one page. data holds the base price as text, the gram choices as Strings, a
 * list of pay methods each with a code and a name, and one banner with an image, a name and a
 * link. With no setters, it can be filled only by direct field assignment.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * What the buy-gold strategy page offers: the base price, the gram options, the pay methods and
 * a banner.
 */
public class BuyGoldStrategyBuyGoldResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goldBasePrice;
        /**
         * The gram choices are Strings, so parse one before multiplying it by the base price.
         */
        private List<String> grams;
        private List<PayWayListBean> payWayList;
        private BannerBean banner;

        public String getGoldBasePrice() { return goldBasePrice; }
        public List<String> getGrams() { return grams; }
        public List<PayWayListBean> getPayWayList() { return payWayList; }
        public BannerBean getBanner() { return banner; }

        public static class PayWayListBean {
            private String payCode;
            private String payName;

            public String getPayCode() { return payCode; }
            public String getPayName() { return payName; }
        }

        public static class BannerBean {
            private String imgUrl;
            private String bannerName;
            private String skipUrl;

            public String getImgUrl() { return imgUrl; }
            public String getBannerName() { return bannerName; }
            public String getSkipUrl() { return skipUrl; }
        }
    }
}
