/*
 * Holds one payload object reached through getData(): company address and phone, pick-up settings,
 * gold weight and revise values, int codes and two boolean flags. DataBean is a flat holder with a
 * getter and setter per field and no logic. Three fields are typed Object, so their runtime type
 * is whatever was assigned.
 */
package com.ralderia.yijinyigou.response;

public class RedemptionCommitResponse extends HttpResponse {

    /**
     * Null until setData is called, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String companyAddress;
        private String companyPhone;
        private String name;
        /**
         * The boolean field isIntraday has accessors isIsIntraday/setIsIntraday, so bean
         * introspection exposes it as isIntraday while the getter name keeps the doubled prefix.
         */
        private boolean isIntraday;
        private int pickUpDateRevise;
        private String pickUpTime;
        /**
         * maxGoldWeight, reviseValue and revisePrice are Strings, so numeric comparison needs
         * parsing, since "10" sorts before "9" as text.
         */
        private String maxGoldWeight;
        private String reviseValue;
        private String revisePrice;
        /**
         * type and state are int codes with no meaning assigned in this class, and unset values
         * read as 0.
         */
        private int type;
        private int state;
        private boolean isStatus;
        private int preNum;
        /**
         * invalidTime is an int, and no unit for it is stated in this class.
         */
        private int invalidTime;
        /**
         * Object-typed fields accept any value, so callers check with instanceof before casting,
         * since a wrong cast throws ClassCastException.
         */
        private Object spare;
        /**
         * Unlike gmtModified, this is a long, so it reads 0 when unset rather than null.
         */
        private long gtmCreate;
        private Object gmtModified;
        private Object createBy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the flag itself, which is false both when the value is false and when it was
         * never set.
         */
        public boolean isIsIntraday() {
            return isIntraday;
        }

        public void setIsIntraday(boolean isIntraday) {
            this.isIntraday = isIntraday;
        }

        public int getPickUpDateRevise() {
            return pickUpDateRevise;
        }

        public void setPickUpDateRevise(int pickUpDateRevise) {
            this.pickUpDateRevise = pickUpDateRevise;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public String getMaxGoldWeight() {
            return maxGoldWeight;
        }

        public void setMaxGoldWeight(String maxGoldWeight) {
            this.maxGoldWeight = maxGoldWeight;
        }

        public String getReviseValue() {
            return reviseValue;
        }

        public void setReviseValue(String reviseValue) {
            this.reviseValue = reviseValue;
        }

        public String getRevisePrice() {
            return revisePrice;
        }

        public void setRevisePrice(String revisePrice) {
            this.revisePrice = revisePrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isIsStatus() {
            return isStatus;
        }

        public void setIsStatus(boolean isStatus) {
            this.isStatus = isStatus;
        }

        public int getPreNum() {
            return preNum;
        }

        public void setPreNum(int preNum) {
            this.preNum = preNum;
        }

        public int getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(int invalidTime) {
            this.invalidTime = invalidTime;
        }

        public Object getSpare() {
            return spare;
        }

        public void setSpare(Object spare) {
            this.spare = spare;
        }

        public long getGtmCreate() {
            return gtmCreate;
        }

        public void setGtmCreate(long gtmCreate) {
            this.gtmCreate = gtmCreate;
        }

        public Object getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(Object gmtModified) {
            this.gmtModified = gmtModified;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }
    }
}
