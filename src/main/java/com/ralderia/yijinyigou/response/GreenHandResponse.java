/*
 * Carries a response whose DataBean holds an untyped userGuessGameVO, a list of Strings and a list
 * of UserGuessVOListBean elements. This UserGuessVOListBean shares its simple name with the one
 * nested in GreenHand2Response, but it is a separate class with fewer fields, so an instance of
 * one cannot be passed where the other is expected. Every method only reads or replaces a single
 * field, and unset fields read null for objects and 0 for ints.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GreenHandResponse extends HttpResponse {

    /**
     * Null until setData is called, so readers must check it before chaining.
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
         * Typed Object, so the stored value comes back exactly as it was set and must be
         * type-checked before a cast; GreenHand2Response keeps the same-named field as a list of
         * beans.
         */
        private Object userGuessGameVO;
        /**
         * The list getters return the stored reference, so edits made through them change this
         * bean.
         */
        private List<UserGuessVOListBean> userGuessVOList;
        private List<String> infoList;

        public Object getUserGuessGameVO() {
            return userGuessGameVO;
        }

        public void setUserGuessGameVO(Object userGuessGameVO) {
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
         * Element type of userGuessVOList; it holds thirteen fields, each also present with the
         * same type in GreenHand2Response's UserGuessVOListBean, which adds nine more.
         */
        public static class UserGuessVOListBean {

            /**
             * prizeType and checkPoint are Objects, so check the runtime type before casting.
             */
            private Object prizeType;
            private String faceValue;
            private Object checkPoint;
            /**
             * The int fields read 0 when unset, and the is-prefixed ones are ints rather than
             * booleans, with no restriction to 0 and 1.
             */
            private int point;
            private int isOpen;
            private int isSuccess;
            private int experienceCount;
            /**
             * A String, unlike the int experienceCount, so comparing the two needs a parse by the
             * caller that copes with null.
             */
            private String targetCount;
            private int experienceRate;
            private int comlateProbability;
            private String buyGoldbWight;
            private int isGetRed;
            private String targetGoldWight;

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

            public int getIsGetRed() {
                return isGetRed;
            }

            public void setIsGetRed(int isGetRed) {
                this.isGetRed = isGetRed;
            }

            public String getTargetGoldWight() {
                return targetGoldWight;
            }

            public void setTargetGoldWight(String targetGoldWight) {
                this.targetGoldWight = targetGoldWight;
            }
        }
    }
}
