/*
 * Carries a response whose DataBean holds two Strings, a list of Strings and two lists of nested
 * beans, UserGuessGameVOBean and UserGuessVOListBean. The two nested types share faceValue,
 * checkPoint, point, isOpen, isSuccess and prizeType, but not their types: in UserGuessGameVOBean
 * checkPoint is a String and prizeType an int, while in UserGuessVOListBean both are Object. This
 * UserGuessVOListBean is a different class from GreenHandResponse.DataBean.UserGuessVOListBean
 * despite the shared simple name, and it has more int fields. Every method only reads or replaces
 * one field.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GreenHand2Response extends HttpResponse {

    /**
     * Null until setData runs, so a caller chaining through getData() must check it first.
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
         * Kept as the raw String; no time parsing happens in this class.
         */
        private String openTime;
        /**
         * fixedMoneyPool appears both here and in each UserGuessVOListBean; the copies are
         * separate fields, and nothing keeps them equal.
         */
        private String fixedMoneyPool;
        /**
         * A list here, whereas GreenHandResponse.DataBean types its userGuessGameVO as Object, so
         * code handling both responses cannot share one type for this field.
         */
        private List<UserGuessGameVOBean> userGuessGameVO;
        private List<String> infoList;
        /**
         * The getters for the three lists return the stored reference, not a copy, and the setters
         * keep the reference passed in.
         */
        private List<UserGuessVOListBean> userGuessVOList;

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getFixedMoneyPool() {
            return fixedMoneyPool;
        }

        public void setFixedMoneyPool(String fixedMoneyPool) {
            this.fixedMoneyPool = fixedMoneyPool;
        }

        public List<UserGuessGameVOBean> getUserGuessGameVO() {
            return userGuessGameVO;
        }

        public void setUserGuessGameVO(List<UserGuessGameVOBean> userGuessGameVO) {
            this.userGuessGameVO = userGuessGameVO;
        }

        public List<String> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<String> infoList) {
            this.infoList = infoList;
        }

        public List<UserGuessVOListBean> getUserGuessVOList() {
            return userGuessVOList;
        }

        public void setUserGuessVOList(List<UserGuessVOListBean> userGuessVOList) {
            this.userGuessVOList = userGuessVOList;
        }

        /**
         * Element type of userGuessVOList. Most of its fields are primitive ints, which read 0
         * when never set, so a missing value and an explicit 0 look the same to callers.
         */
        public static class UserGuessVOListBean {

            /**
             * The is-prefixed fields are ints, not booleans, and nothing here restricts them to 0
             * and 1.
             */
            private int isToGetRedPackage;
            private int integral;
            private String fixedMoneyPool;
            /**
             * prizeType and checkPoint are typed Object here, unlike the int and String of the
             * same names in UserGuessGameVOBean, so callers must check the runtime type before
             * casting.
             */
            private Object prizeType;
            private String faceValue;
            private Object checkPoint;
            private int point;
            private int isOpen;
            private int isSuccess;
            private int experienceCount;
            /**
             * targetCount is a String while experienceCount and completeCount are ints, so
             * comparing them needs an explicit parse that must cope with null.
             */
            private String targetCount;
            private int experienceRate;
            /**
             * comlateProbability and experienceRate are plain ints, and their setters enforce no
             * range; any int is stored.
             */
            private int comlateProbability;
            private String buyGoldbWight;
            /**
             * buyGoldbWight and targetGoldWight are both Strings, so any numeric comparison
             * between them is left to the caller.
             */
            private String targetGoldWight;
            private int isGetRed;
            private int completeCount;
            /**
             * An int in this bean, whereas GetRealGuessResponse, GetRedPacketThreeResponse and
             * GetSimBaseInfoResponse keep discountAmount as a String, so code that reads both
             * kinds must convert.
             */
            private int discountAmount;
            private int isView;
            private int isViewIntegralWindow;
            private int isViewFirstRestWindow;
            /**
             * runCount, like the other counters, is stored as given; negative values are not
             * rejected.
             */
            private int runCount;

            public int getIsToGetRedPackage() {
                return isToGetRedPackage;
            }

            public void setIsToGetRedPackage(int isToGetRedPackage) {
                this.isToGetRedPackage = isToGetRedPackage;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIsViewIntegralWindow() {
                return isViewIntegralWindow;
            }

            public void setIsViewIntegralWindow(int isViewIntegralWindow) {
                this.isViewIntegralWindow = isViewIntegralWindow;
            }

            public int getIsViewFirstRestWindow() {
                return isViewFirstRestWindow;
            }

            public void setIsViewFirstRestWindow(int isViewFirstRestWindow) {
                this.isViewFirstRestWindow = isViewFirstRestWindow;
            }

            public int getRunCount() {
                return runCount;
            }

            public void setRunCount(int runCount) {
                this.runCount = runCount;
            }

            public int getIsView() {
                return isView;
            }

            public void setIsView(int isView) {
                this.isView = isView;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(int discountAmount) {
                this.discountAmount = discountAmount;
            }

            public int getCompleteCount() {
                return completeCount;
            }

            public void setCompleteCount(int completeCount) {
                this.completeCount = completeCount;
            }

            public String getFixedMoneyPool() {
                return fixedMoneyPool;
            }

            public void setFixedMoneyPool(String fixedMoneyPool) {
                this.fixedMoneyPool = fixedMoneyPool;
            }

            public Object getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(Object prizeType) {
                this.prizeType = prizeType;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            public Object getCheckPoint() {
                return checkPoint;
            }

            public void setCheckPoint(Object checkPoint) {
                this.checkPoint = checkPoint;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public int getIsSuccess() {
                return isSuccess;
            }

            public void setIsSuccess(int isSuccess) {
                this.isSuccess = isSuccess;
            }

            public int getExperienceCount() {
                return experienceCount;
            }

            public void setExperienceCount(int experienceCount) {
                this.experienceCount = experienceCount;
            }

            public String getTargetCount() {
                return targetCount;
            }

            public void setTargetCount(String targetCount) {
                this.targetCount = targetCount;
            }

            public int getExperienceRate() {
                return experienceRate;
            }

            public void setExperienceRate(int experienceRate) {
                this.experienceRate = experienceRate;
            }

            public int getComlateProbability() {
                return comlateProbability;
            }

            public void setComlateProbability(int comlateProbability) {
                this.comlateProbability = comlateProbability;
            }

            public String getBuyGoldbWight() {
                return buyGoldbWight;
            }

            public void setBuyGoldbWight(String buyGoldbWight) {
                this.buyGoldbWight = buyGoldbWight;
            }

            public String getTargetGoldWight() {
                return targetGoldWight;
            }

            public void setTargetGoldWight(String targetGoldWight) {
                this.targetGoldWight = targetGoldWight;
            }

            public int getIsGetRed() {
                return isGetRed;
            }

            public void setIsGetRed(int isGetRed) {
                this.isGetRed = isGetRed;
            }
        }

        /**
         * Element type of userGuessGameVO, a smaller bean with two Strings and four ints; point,
         * isOpen, isSuccess and prizeType all read 0 when unset.
         */
        public static class UserGuessGameVOBean {

            private String faceValue;
            /**
             * A String in this bean, while the same-named field in UserGuessVOListBean is an
             * Object.
             */
            private String checkPoint;
            private int isOpen;
            private int isSuccess;
            private int point;
            /**
             * An int here, so prizeType values from this bean and from UserGuessVOListBean, where
             * the field is an Object, cannot be compared without a type check.
             */
            private int prizeType;

            public int getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            public String getCheckPoint() {
                return checkPoint;
            }

            public void setCheckPoint(String checkPoint) {
                this.checkPoint = checkPoint;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public int getIsSuccess() {
                return isSuccess;
            }

            public void setIsSuccess(int isSuccess) {
                this.isSuccess = isSuccess;
            }
        }
    }
}
