/*
 * Holds the filter choices as two lists of id-and-label pairs, one of TypeBean and one of
 * ActivityBean, under a single DataBean; both types are Serializable and read through getters
 * only.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The mall's filters: its product types and its activity kinds.
 */
public class GetGoldConvenienceTypeAndActivityListResponse extends HttpResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<TypeBean> type;
        private List<ActivityBean> activity;

        public List<TypeBean> getType() {
            return type;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        /**
         * TypeBean and ActivityBean have the same shape but are separate classes, and their ids
         * are strings, so match a picked filter with equals on the id, never ==.
         */
        public static class TypeBean implements Serializable {
            private String id;
            private String goldType;

            public String getId() {
                return id;
            }

            public String getGoldType() {
                return goldType;
            }
        }

        public static class ActivityBean implements Serializable {
            private String id;
            private String activityType;

            public String getId() {
                return id;
            }

            public String getActivityType() {
                return activityType;
            }
        }
    }
}
