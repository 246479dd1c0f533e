/*
 * Holds one data object with an image URL and a jump address, both plain strings with getters and
 * setters.
 */
package com.ralderia.yijinyigou.response;

public class FirstDialogResponse extends HttpResponse {
    /**
     * Null until set or filled, so callers check getData() before reading either field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String imgUrl;
        private String jumpAddress;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getJumpAddress() {
            return jumpAddress;
        }

        public void setJumpAddress(String jumpAddress) {
            this.jumpAddress = jumpAddress;
        }
    }
}
