/*
 * Carries the data of one response as a tree of mutable beans: the outer class adds a single
 * DataBean to what HttpResponse holds, and DataBean holds four String values plus two lists of
 * nested beans. Each method only reads or replaces one field, so nothing here is parsed, checked
 * or ordered. Every numeric-looking value stays a String, and a field that was never set reads as
 * null, or as 0 for the primitives goldType and time.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class GetRealGuessResponse extends HttpResponse {

    /**
     * Null until setData is called, so a caller chaining through getData() must handle that case
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goldSource;
        private String goldSum;
        private String discountAmount;
        private String avgPrice;
        /**
         * The field name starts with get, so its accessors read getGetActiveNotice and
         * setGetActiveNotice, and the JavaBeans property they form is getActiveNotice.
         */
        private List<GetActiveNoticeBean> getActiveNotice;
        private List<TypeYiMasterVOSBean> typeYiMasterVOS;

        public String getGoldSource() {
            return goldSource;
        }

        public void setGoldSource(String goldSource) {
            this.goldSource = goldSource;
        }

        public String getGoldSum() {
            return goldSum;
        }

        public void setGoldSum(String goldSum) {
            this.goldSum = goldSum;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public List<GetActiveNoticeBean> getGetActiveNotice() {
            return getActiveNotice;
        }

        public void setGetActiveNotice(List<GetActiveNoticeBean> getActiveNotice) {
            this.getActiveNotice = getActiveNotice;
        }

        public List<TypeYiMasterVOSBean> getTypeYiMasterVOS() {
            return typeYiMasterVOS;
        }

        public void setTypeYiMasterVOS(List<TypeYiMasterVOSBean> typeYiMasterVOS) {
            this.typeYiMasterVOS = typeYiMasterVOS;
        }

        /**
         * Element type of typeYiMasterVOS; it pairs several String values with an int goldType and
         * a list of Strings.
         */
        public static class TypeYiMasterVOSBean {

            private String discountMoney;
            /**
             * discountMoneyList and discount_money are typed Object, so whatever was stored comes
             * back uncast, and callers must test its runtime type before use, unlike the String
             * discountMoney beside them.
             */
            private Object discountMoneyList;
            private Object discount_money;
            private String endLossNumber;
            /**
             * A primitive, so it reads 0 rather than null when never set, and a missing value
             * cannot be told apart from an explicit 0.
             */
            private int goldType;
            private String goldWeight;
            private List<String> values;

            public String getEndLossNumber() {
                return endLossNumber;
            }

            public void setEndLossNumber(String endLossNumber) {
                this.endLossNumber = endLossNumber;
            }

            public int getGoldType() {
                return goldType;
            }

            public void setGoldType(int goldType) {
                this.goldType = goldType;
            }

            public Object getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(Object discount_money) {
                this.discount_money = discount_money;
            }

            public Object getDiscountMoneyList() {
                return discountMoneyList;
            }

            public void setDiscountMoneyList(Object discountMoneyList) {
                this.discountMoneyList = discountMoneyList;
            }

            public String getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(String discountMoney) {
                this.discountMoney = discountMoney;
            }

            public String getGoldWeight() {
                return goldWeight;
            }

            public void setGoldWeight(String goldWeight) {
                this.goldWeight = goldWeight;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it are
             * seen by every later reader of this bean.
             */
            public List<String> getValues() {
                return values;
            }

            public void setValues(List<String> values) {
                this.values = values;
            }
        }

        /**
         * Element type of getActiveNotice: a user name, a long time and a money String.
         */
        public static class GetActiveNoticeBean {
            private String userName;
            /**
             * A long that defaults to 0 when unset; the code gives it no unit.
             */
            private long time;
            private String money;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
