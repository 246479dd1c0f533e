/*
 * Holds the activity list as data: a List of beans, each with two titles, a description, an image
 * URL and a jump URL, all strings. Every field has a getter and a setter and nothing is validated,
 * so empty or null URLs reach the caller unchanged.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The list of the app's activities.
 */
public class GetActivityListResponse extends HttpResponse {

    /**
     * Neither this class nor DataBean declares Serializable, unlike several other replies, so it
     * cannot be passed where Java serialization is needed unless a superclass provides it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String bigTitle;
        private String littleTitle;
        private String activityDesc;
        private String imgUrl;
        private String jumpUrl;

        public String getBigTitle() {
            return bigTitle;
        }

        public void setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
        }

        public String getLittleTitle() {
            return littleTitle;
        }

        public void setLittleTitle(String littleTitle) {
            this.littleTitle = littleTitle;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
