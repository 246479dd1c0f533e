/*
 * Models the mail-order product list of the gold convenience store. The response carries a list of
 * DataBean items, each with a name, price, weight, fees, a link and a list of image addresses.
 * Prices, weights and fees stay as text, and the accessors pass every value through untouched.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

//黄金便利店___邮购产品列表
public class GetGoldConvenienceShoppingMailResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An open-or-closed flag held as text. Nothing here maps it to a boolean, so callers
         * compare the raw string.
         */
        private String openOrClose;
        private String pPrice;
        private String act;
        private String pName;
        private String buy;
        private String weight;
        private String pUrl;
        private String id;
        private String processFee;
        /**
         * A list of strings rather than a single string, and null until set.
         */
        private List<String> pImgs;

        public String getOpenOrClose() {
            return openOrClose;
        }

        public void setOpenOrClose(String openOrClose) {
            this.openOrClose = openOrClose;
        }

        /**
         * For fields that start with a lower-case p, the accessor names use a capital P after get,
         * as in getPPrice, so renaming the field alone leaves these names unchanged.
         */
        public String getPPrice() {
            return pPrice;
        }

        public void setPPrice(String pPrice) {
            this.pPrice = pPrice;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPUrl() {
            return pUrl;
        }

        public void setPUrl(String pUrl) {
            this.pUrl = pUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcessFee() {
            return processFee;
        }

        public void setProcessFee(String processFee) {
            this.processFee = processFee;
        }

        public List<String> getPImgs() {
            return pImgs;
        }

        public void setPImgs(List<String> pImgs) {
            this.pImgs = pImgs;
        }
    }

}
