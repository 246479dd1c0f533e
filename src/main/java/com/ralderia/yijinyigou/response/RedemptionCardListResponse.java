/*
 * Lists the user's redemption cards under data, each with an int id, purity and weight as text,
 * and a status; only getters exist.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The user's redemption (exchange) cards; status 0 is unused, 1 is used.
 */
public class RedemptionCardListResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String purity;
        private String weight;
        /**
         * An absent status stays 0, which reads as unused.
         */
        private int status;

        public int getId() { return id; }
        public String getPurity() { return purity; }
        public String getWeight() { return weight; }
        public int getStatus() { return status; }
    }
}
