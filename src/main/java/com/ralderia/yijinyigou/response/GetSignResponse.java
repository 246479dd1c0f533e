/*
 * Carries a response whose DataBean holds nine int fields, two Strings and two lists. Because the
 * ints are primitives, a value that was never set reads 0 and cannot be told from an explicit 0,
 * while integralNumSum, tatgetValue and the lists read null instead. SignsBean is the element type
 * of signs and pairs two ints with a creatTime kept as an unparsed String. Every method reads or
 * replaces one field, and nothing checks values or ranges.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetSignResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The is-prefixed fields here are ints, not booleans, so their getters are named getIs...,
         * and no code limits them to 0 and 1; any int can be stored.
         */
        private int isRemind;
        private int daySum;
        private int isTodayIsSignIn;
        private int integral;
        private int isMessageIntegral;
        private int isGoToRunGuess;
        private int isInvite;
        private int isAnswer;
        /**
         * Held as a String even though integral beside it is an int, so converting it is left to
         * the caller, who must also allow for null.
         */
        private String integralNumSum;
        /**
         * An int, so it reads 0 when unset.
         */
        private int level;
        private String tatgetValue;
        /**
         * Both list setters store the reference they are given, so a caller that later edits its
         * own list changes this bean too.
         */
        private List<SignsBean> signs;
        private List<String> valueList;

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getDaySum() {
            return daySum;
        }

        public void setDaySum(int daySum) {
            this.daySum = daySum;
        }

        public int getIsTodayIsSignIn() {
            return isTodayIsSignIn;
        }

        public void setIsTodayIsSignIn(int isTodayIsSignIn) {
            this.isTodayIsSignIn = isTodayIsSignIn;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIsMessageIntegral() {
            return isMessageIntegral;
        }

        public void setIsMessageIntegral(int isMessageIntegral) {
            this.isMessageIntegral = isMessageIntegral;
        }

        public int getIsGoToRunGuess() {
            return isGoToRunGuess;
        }

        public void setIsGoToRunGuess(int isGoToRunGuess) {
            this.isGoToRunGuess = isGoToRunGuess;
        }

        public int getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(int isInvite) {
            this.isInvite = isInvite;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        public String getIntegralNumSum() {
            return integralNumSum;
        }

        public void setIntegralNumSum(String integralNumSum) {
            this.integralNumSum = integralNumSum;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTatgetValue() {
            return tatgetValue;
        }

        public void setTatgetValue(String tatgetValue) {
            this.tatgetValue = tatgetValue;
        }

        public List<SignsBean> getSigns() {
            return signs;
        }

        public void setSigns(List<SignsBean> signs) {
            this.signs = signs;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }

        /**
         * Element type of signs, one instance per entry in that list.
         */
        public static class SignsBean {

            private int signInState;
            private int day;
            /**
             * Kept as the raw String that was stored; no date parsing or format check happens
             * here.
             */
            private String creatTime;

            public int getSignInState() {
                return signInState;
            }

            public void setSignInState(int signInState) {
                this.signInState = signInState;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }
        }
    }
}
