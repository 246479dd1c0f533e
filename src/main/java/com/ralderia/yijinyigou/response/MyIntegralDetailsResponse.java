/*
 * Carries one points reply: data holds the balance and running totals as text plus the ledger
 * list, and each ledger entry carries its amount, a handleType that picks spend or earn, and a
 * creation time. Nothing in these classes writes a field, so every value stays null or 0 until
 * something outside sets it.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Points summary and the points ledger (experience/IntegralDetail).
 */
public class MyIntegralDetailsResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All four totals are Strings, so callers parse them before doing arithmetic, and a
         * missing total stays null.
         */
        private String availableIntegral;
        private String integralNumSum;
        private String expenseIntegralNumSumThisMonth;
        private String getIntegralNumSumThisMonth;
        private List<IntegralRecordListBean> integralRecordList;

        public String getAvailableIntegral() {
            return availableIntegral;
        }

        public String getIntegralNumSum() {
            return integralNumSum;
        }

        public String getExpenseIntegralNumSumThisMonth() {
            return expenseIntegralNumSumThisMonth;
        }

        public String getGetIntegralNumSumThisMonth() {
            return getIntegralNumSumThisMonth;
        }

        public List<IntegralRecordListBean> getIntegralRecordList() {
            return integralRecordList;
        }

        /** One ledger line: handleType 0 spends points, anything else earns them. */
        public static class IntegralRecordListBean {
            private String description;
            private String integralNum;
            /**
             * An absent handleType stays 0, which reads as the spending case.
             */
            private int handleType;
            /**
             * This is a boxed Long, so it can be null; unboxing a null createTime into a long
             * throws NullPointerException.
             */
            private Long createTime;

            public String getDescription() {
                return description;
            }

            public String getIntegralNum() {
                return integralNum;
            }

            public int getHandleType() {
                return handleType;
            }

            public Long getCreateTime() {
                return createTime;
            }
        }
    }
}
