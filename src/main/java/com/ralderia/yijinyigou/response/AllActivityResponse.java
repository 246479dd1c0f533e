/*
 * Holds the data payload of an all-activities response: a single DataBean with counts, int display
 * flags, money strings, a string list named roll and a list of TypeVOListBean product entries.
 * Each nested class is a static field holder with paired getters and setters and no logic. Lists
 * are stored and returned by reference. Unset fields keep Java defaults, so an int flag or count
 * reads 0, and a String or list reads null, until assigned.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * 全部活动详情
 */

public class AllActivityResponse extends HttpResponse {

    /**
     * The single payload object; null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder, creatable without an AllActivityResponse instance.
     */
    public static class DataBean {

        /**
         * isTake and promtionSpecialist are ints whose meaning is not set here; both default to 0.
         */
        private int isTake;
        private int promtionSpecialist;
        /**
         * Counts such as yiXAiaoErCount, getRedCount and inviteCount are ints, so a count of zero
         * and an unset count cannot be told apart.
         */
        private int yiXAiaoErCount;
        /**
         * Money amounts such as allUserGetMoney, bonus and fee are Strings, passed on as text with
         * no formatting here.
         */
        private String allUserGetMoney;
        private String bonus;
        private int getRedCount;
        private int inviteCount;
        /**
         * The five isView flags are separate ints with separate accessors; nothing here combines
         * or validates them.
         */
        private int isViewGuess;
        private int isViewInvite;
        private int isViewNewtask;
        private int isViewYiXAiaoEr;
        private int isViewYimaster;
        /**
         * A list of plain strings; null and empty are distinct states that the caller must handle.
         */
        private List<String> roll;
        /**
         * Product entries, each a TypeVOListBean; the list is stored and returned by reference.
         */
        private List<TypeVOListBean> typeVOList;
        private String fee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getIsViewNewtask() {
            return isViewNewtask;
        }

        public void setIsViewNewtask(int isViewNewtask) {
            this.isViewNewtask = isViewNewtask;
        }

        public int getIsViewYiXAiaoEr() {
            return isViewYiXAiaoEr;
        }

        public void setIsViewYiXAiaoEr(int isViewYiXAiaoEr) {
            this.isViewYiXAiaoEr = isViewYiXAiaoEr;
        }

        public int getIsViewYimaster() {
            return isViewYimaster;
        }

        public void setIsViewYimaster(int isViewYimaster) {
            this.isViewYimaster = isViewYimaster;
        }

        public int getIsViewInvite() {
            return isViewInvite;
        }

        public void setIsViewInvite(int isViewInvite) {
            this.isViewInvite = isViewInvite;
        }

        public int getIsViewGuess() {
            return isViewGuess;
        }

        public void setIsViewGuess(int isViewGuess) {
            this.isViewGuess = isViewGuess;
        }

        public int getIsTake() {
            return isTake;
        }

        public void setIsTake(int isTake) {
            this.isTake = isTake;
        }

        public int getPromtionSpecialist() {
            return promtionSpecialist;
        }

        public void setPromtionSpecialist(int promtionSpecialist) {
            this.promtionSpecialist = promtionSpecialist;
        }

        public String getAllUserGetMoney() {
            return allUserGetMoney;
        }

        public void setAllUserGetMoney(String allUserGetMoney) {
            this.allUserGetMoney = allUserGetMoney;
        }

        public int getYiXAiaoErCount() {
            return yiXAiaoErCount;
        }

        public void setYiXAiaoErCount(int yiXAiaoErCount) {
            this.yiXAiaoErCount = yiXAiaoErCount;
        }

        public int getGetRedCount() {
            return getRedCount;
        }

        public void setGetRedCount(int getRedCount) {
            this.getRedCount = getRedCount;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public List<String> getRoll() {
            return roll;
        }

        public void setRoll(List<String> roll) {
            this.roll = roll;
        }

        /**
         * No copy is made, so callers iterating or editing this list work on the bean's own
         * instance.
         */
        public List<TypeVOListBean> getTypeVOList() {
            return typeVOList;
        }

        public void setTypeVOList(List<TypeVOListBean> typeVOList) {
            this.typeVOList = typeVOList;
        }

        /**
         * Static nested class inside DataBean that can be created on its own; it holds one
         * product's fields.
         */
        public static class TypeVOListBean {

            /**
             * proInfoId and proTypeId are int identifiers, unlike the String ids in other
             * responses, so they read 0 when unset.
             */
            private int proInfoId;
            private String proName;
            private String proInfoName;
            /**
             * goldPrice, descName and weight are typed Object, so their runtime type depends on
             * what filled them; check it before casting.
             */
            private Object goldPrice;
            private Object descName;
            /**
             * fixedPrice and processFee are text amounts; the caller must parse them before doing
             * arithmetic.
             */
            private String fixedPrice;
            private String processFee;
            /**
             * proUrl and imgUrl are stored as given; no URL validation or formatting happens here.
             */
            private String proUrl;
            private int proTypeId;
            /**
             * An int with no meaning assigned here; it reads 0 when unset.
             */
            private int userTo;
            private Object weight;
            private String imgUrl;

            public int getProInfoId() {
                return proInfoId;
            }

            public void setProInfoId(int proInfoId) {
                this.proInfoId = proInfoId;
            }

            public int getProTypeId() {
                return proTypeId;
            }

            public void setProTypeId(int proTypeId) {
                this.proTypeId = proTypeId;
            }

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

            public Object getGoldPrice() {
                return goldPrice;
            }

            public void setGoldPrice(Object goldPrice) {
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

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public int getUserTo() {
                return userTo;
            }

            public void setUserTo(int userTo) {
                this.userTo = userTo;
            }

            public Object getWeight() {
                return weight;
            }

            public void setWeight(Object weight) {
                this.weight = weight;
            }
        }
    }

}
