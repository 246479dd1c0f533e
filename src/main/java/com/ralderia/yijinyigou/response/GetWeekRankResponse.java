/*
 * Holds a weekly ranking: data wraps a list of entries, each with a rank, phone, discount sum and
 * guess count, all kept as text. Every class here implements Serializable, which Java
 * serialization needs of each object reached from the answer, so a nested type added later must do
 * the same.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetWeekRankResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * Kept as text, so any numeric use needs parsing, and Integer.parseInt throws on a
             * null or non-numeric value.
             */
            private String myRank;
            private String phone;
            /**
             * A sum kept as text; arithmetic on it needs parsing, with a null check when the value
             * is absent.
             */
            private String discountAmountSum;
            /**
             * The getter and setter keep the field's spelling, so renaming the field also changes
             * the accessor names callers use.
             */
            private String guessCountSun;

            public String getMyRank() {
                return myRank;
            }

            public void setMyRank(String myRank) {
                this.myRank = myRank;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDiscountAmountSum() {
                return discountAmountSum;
            }

            public void setDiscountAmountSum(String discountAmountSum) {
                this.discountAmountSum = discountAmountSum;
            }

            public String getGuessCountSun() {
                return guessCountSun;
            }

            public void setGuessCountSun(String guessCountSun) {
                this.guessCountSun = guessCountSun;
            }
        }
    }
}
