/*
 * Holds one DataBean of integer flags and counters plus two Strings beneath the HttpResponse base.
 * Each field is reached through a getter and setter that only store or return the value. No
 * relation among the counters is enforced, so runCount, winCount, canRunCount and targetCount can
 * be set in any combination, including negatives.
 */
package com.ralderia.yijinyigou.response;

public class TryDetailsResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three is-prefixed fields are ints rather than booleans, so any number passes
         * through; each is 0 until a setter runs.
         */
        private int isGetRedPackage;
        private int isOpen;
        private int isComplete;
        private int runCount;
        private int winCount;
        private int canRunCount;
        private int targetCount;
        /**
         * Kept as a String, so the caller must parse it before using it as a number; null until
         * set.
         */
        private String allUserGetMoney;
        /**
         * A String here, while YiTeacherResponse declares a field of the same name as an int, so
         * code moving the value between the two must convert it.
         */
        private String proInfoId;

        public String getProInfoId() {
            return proInfoId;
        }

        public void setProInfoId(String proInfoId) {
            this.proInfoId = proInfoId;
        }

        public int getIsGetRedPackage() {
            return isGetRedPackage;
        }

        public void setIsGetRedPackage(int isGetRedPackage) {
            this.isGetRedPackage = isGetRedPackage;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public int getRunCount() {
            return runCount;
        }

        public void setRunCount(int runCount) {
            this.runCount = runCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }

        public int getCanRunCount() {
            return canRunCount;
        }

        public void setCanRunCount(int canRunCount) {
            this.canRunCount = canRunCount;
        }

        public int getTargetCount() {
            return targetCount;
        }

        public void setTargetCount(int targetCount) {
            this.targetCount = targetCount;
        }

        public String getAllUserGetMoney() {
            return allUserGetMoney;
        }

        public void setAllUserGetMoney(String allUserGetMoney) {
            this.allUserGetMoney = allUserGetMoney;
        }
    }
}
