/*
 * Carries a data field that is a list of DataBean entries, each holding text values and a list of
 * image strings. The class has getters only and no constructor, so its fields get values only from
 * code that writes the private fields directly, and callers read them back unchanged.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The specifications of one product, each with its prices, weight, pictures and detail page.
 */
public class ShopFirstNowBuyResponse extends HttpResponse implements Serializable {

    /**
     * Null until filled. getData returns this list itself, not a copy, so changes a caller makes
     * to it show in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String typeId;
        private String pName;
        private String weight;
        /**
         * Prices, weight and fee are kept as text, so a caller must parse them before any
         * arithmetic, and a malformed value fails at that parse, not here.
         */
        private String pPrice;
        private String vipPrice;
        private String processFee;
        private String pUrl;
        private String videoUrl;
        private List<String> pImgs;

        public String getId() {
            return id;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getPName() {
            return pName;
        }

        public String getWeight() {
            return weight;
        }

        public String getPPrice() {
            return pPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getProcessFee() {
            return processFee;
        }

        public String getPUrl() {
            return pUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<String> getPImgs() {
            return pImgs;
        }
    }
}
