/*
 * Carries one DataBean of product and price fields beneath the HttpResponse base. The fields are
 * reached only through getters and setters that store and return values unchanged. Callers go
 * through getData() to the inner fields; reference fields start null and the numeric ones start at
 * 0 or 0.0 until set. The fields mix types, so check each one's declared type before reading it.
 */
package com.ralderia.yijinyigou.response;

public class SimulateGetWeightResponse  extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;
        private String proName;
        private String proInfoName;
        /**
         * The only floating-point amount here. processFee and weight are Strings, so combining
         * them with goldPrice needs parsing first, and double arithmetic can show binary rounding,
         * e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double goldPrice;
        private String processFee;
        private String proUrl;
        /**
         * Declared as Object, like fixedPrice, so any value type can be stored; a reader has to
         * check the runtime type, or null, before casting.
         */
        private Object descName;
        private Object fixedPrice;
        /**
         * Plain int that defaults to 0 when unset; the setter enforces no range.
         */
        private int userTo;
        private String weight;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getProInfoName() {
            return proInfoName;
        }

        public void setProInfoName(String proInfoName) {
            this.proInfoName = proInfoName;
        }

        public double getGoldPrice() {
            return goldPrice;
        }

        public void setGoldPrice(double goldPrice) {
            this.goldPrice = goldPrice;
        }

        public String getProcessFee() {
            return processFee;
        }

        public void setProcessFee(String processFee) {
            this.processFee = processFee;
        }

        public String getProUrl() {
            return proUrl;
        }

        public void setProUrl(String proUrl) {
            this.proUrl = proUrl;
        }

        public Object getDescName() {
            return descName;
        }

        public void setDescName(Object descName) {
            this.descName = descName;
        }

        public Object getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(Object fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getUserTo() {
            return userTo;
        }

        public void setUserTo(int userTo) {
            this.userTo = userTo;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
