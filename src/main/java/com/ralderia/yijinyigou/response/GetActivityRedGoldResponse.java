/*
 * Holds a list of red gold entries, each an id, a name, a weight and an end time kept as text,
 * with getters and setters at both levels.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The user's red gold envelopes that a guess can use.
 */
public class GetActivityRedGoldResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * weight and endTime are strings. A caller that picks an entry by weight or expiry has to
         * parse them and deal with null or badly formed text.
         */
        private String weight;
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
