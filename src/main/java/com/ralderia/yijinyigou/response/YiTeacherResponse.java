/*
 * Models one DataBean under the HttpResponse base that mixes scalar fields with two nested types.
 * YiMasterAwardRecordBean holds a list of YiMasterAwardDTOListBean, and myGuessInfo is a list of
 * MyGuessInfoBean. A reader walks getData(), then either
 * getYiMasterAwardRecord().getYiMasterAwardDTOList() or getMyGuessInfo(), checking for null at
 * each level because nothing is initialised. Every accessor stores or returns its field unchanged,
 * with no validation or derived values. Several values keep loose types (Object or String) that
 * callers must cast or parse.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class YiTeacherResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int here, while myHoldWeight is a String and weight is a String in
         * SimulateGetWeightResponse and UnderOrderDetailsResponse, so mixing them needs
         * conversion.
         */
        private int weight;
        private int myRank;
        private int isOpenYiMaster;
        /**
         * Object with no element type, unlike the typed myGuessInfo list, so the caller must cast
         * any contents.
         */
        private Object voList;
        /**
         * A String here but an int in YiMasterAwardRecordBean and RecordVOSBean, so comparing
         * weeks across them needs parsing.
         */
        private String week;
        /**
         * Shares its name with a field in MyGuessInfoBean but is typed String here and Object
         * there. The two are stored independently, and this code does not sum either from the
         * other.
         */
        private String discountAmountSum;
        private String imgUrl;
        private String proName;
        private int isCanOpen;
        private String allUserGetMoney;
        /**
         * An int here but a String in TryDetailsResponse, so passing it between them needs
         * Integer.parseInt or String.valueOf.
         */
        private int proInfoId;
        /**
         * The is-prefixed int fields (isOpenYiMaster, isCanOpen, isAward, isHaveAccountRecord)
         * keep any number given and read 0 when unset.
         */
        private int isAward;
        /**
         * Null until set. A chain like getYiMasterAwardRecord().getYiMasterAwardDTOList() throws
         * NullPointerException if either level is missing.
         */
        private YiMasterAwardRecordBean yiMasterAwardRecord;
        private String myHoldWeight;
        private int isHaveAccountRecord;
        /**
         * The list reference is stored and returned directly, so changes a caller makes to the
         * list are visible through this bean.
         */
        private List<MyGuessInfoBean> myGuessInfo;

        public int getIsHaveAccountRecord() {
            return isHaveAccountRecord;
        }

        public void setIsHaveAccountRecord(int isHaveAccountRecord) {
            this.isHaveAccountRecord = isHaveAccountRecord;
        }

        public YiMasterAwardRecordBean getYiMasterAwardRecord() {
            return yiMasterAwardRecord;
        }

        public void setYiMasterAwardRecord(YiMasterAwardRecordBean yiMasterAwardRecord) {
            this.yiMasterAwardRecord = yiMasterAwardRecord;
        }

        public int getIsAward() {
            return isAward;
        }

        public void setIsAward(int isAward) {
            this.isAward = isAward;
        }

        public String getMyHoldWeight() {
            return myHoldWeight;
        }

        public void setMyHoldWeight(String myHoldWeight) {
            this.myHoldWeight = myHoldWeight;
        }

        public String getAllUserGetMoney() {
            return allUserGetMoney;
        }

        public void setAllUserGetMoney(String allUserGetMoney) {
            this.allUserGetMoney = allUserGetMoney;
        }

        public Object getVoList() {
            return voList;
        }

        public void setVoList(Object voList) {
            this.voList = voList;
        }

        public int getIsCanOpen() {
            return isCanOpen;
        }

        public void setIsCanOpen(int isCanOpen) {
            this.isCanOpen = isCanOpen;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getMyRank() {
            return myRank;
        }

        public void setMyRank(int myRank) {
            this.myRank = myRank;
        }

        public int getIsOpenYiMaster() {
            return isOpenYiMaster;
        }

        public void setIsOpenYiMaster(int isOpenYiMaster) {
            this.isOpenYiMaster = isOpenYiMaster;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDiscountAmountSum() {
            return discountAmountSum;
        }

        public void setDiscountAmountSum(String discountAmountSum) {
            this.discountAmountSum = discountAmountSum;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getProInfoId() {
            return proInfoId;
        }

        public void setProInfoId(int proInfoId) {
            this.proInfoId = proInfoId;
        }

        public List<MyGuessInfoBean> getMyGuessInfo() {
            return myGuessInfo;
        }

        public void setMyGuessInfo(List<MyGuessInfoBean> myGuessInfo) {
            this.myGuessInfo = myGuessInfo;
        }

        /**
         * Groups an int rank and week with the list of award entries; all three are set
         * independently and never checked against each other.
         */
        public static class YiMasterAwardRecordBean {

            private int myRank;
            private int week;
            private List<YiMasterAwardDTOListBean> yiMasterAwardDTOList;

            public int getMyRank() {
                return myRank;
            }

            public void setMyRank(int myRank) {
                this.myRank = myRank;
            }

            public int getWeek() {
                return week;
            }

            public void setWeek(int week) {
                this.week = week;
            }

            public List<YiMasterAwardDTOListBean> getYiMasterAwardDTOList() {
                return yiMasterAwardDTOList;
            }

            public void setYiMasterAwardDTOList(List<YiMasterAwardDTOListBean> yiMasterAwardDTOList) {
                this.yiMasterAwardDTOList = yiMasterAwardDTOList;
            }

            /**
             * Pairs an awardValue String with an int voucherType; nothing here interprets the type
             * number.
             */
            public static class YiMasterAwardDTOListBean {

                private String awardValue;
                private int voucherType;

                public int getVoucherType() {
                    return voucherType;
                }

                public void setVoucherType(int voucherType) {
                    this.voucherType = voucherType;
                }

                public String getAwardValue() {
                    return awardValue;
                }

                public void setAwardValue(String awardValue) {
                    this.awardValue = awardValue;
}
            }
        }

        /**
         * Five fields here are Object, and only discountAmount (String) and createTime (long) are
         * concrete, so most reads need a type check or cast.
         */
        public static class MyGuessInfoBean {

            private Object leftOver;
            private Object discountAmountSum;
            private Object guessCountSum;
            private Object winCount;
            private Object avgPrice;
            private String discountAmount;
            /**
             * A primitive long, so a missing value reads as 0 rather than null.
             */
            private long createTime;

            public Object getDiscountAmountSum() {
                return discountAmountSum;
            }

            public void setDiscountAmountSum(Object discountAmountSum) {
                this.discountAmountSum = discountAmountSum;
            }

            public Object getLeftOver() {
                return leftOver;
            }

            public void setLeftOver(Object leftOver) {
                this.leftOver = leftOver;
            }

            public Object getGuessCountSum() {
                return guessCountSum;
            }

            public void setGuessCountSum(Object guessCountSum) {
                this.guessCountSum = guessCountSum;
            }

            public Object getWinCount() {
                return winCount;
            }

            public void setWinCount(Object winCount) {
                this.winCount = winCount;
            }

            public Object getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(Object avgPrice) {
                this.avgPrice = avgPrice;
            }


            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }
    }
}
