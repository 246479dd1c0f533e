/*
 * Holds a ranking list: data wraps a list of entries, each carrying a phone and a discount as text
 * and a guess count as an int, beside the code and msg inherited from HttpResponse.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The week's rank of real guessing.
 */
public class GetUserRealRankResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null until set, which differs from an empty list, so callers check for null before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String phone;
            private String discount;
            /**
             * An int, unlike the text fields beside it, so an entry without a count reads as 0
             * rather than null.
             */
            private int guessCount;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getGuessCount() {
                return guessCount;
            }

            public void setGuessCount(int guessCount) {
                this.guessCount = guessCount;
            }
        }
    }
}
