/*
 * Holds a user's head image address, nick name and a boolean openGoldRightOrNot under data, beside
 * the inherited code and msg.
 */
package com.ralderia.yijinyigou.response;

public class IndexJQStatusResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String headImage;
        private String nickName;
        /**
         * A primitive boolean, so an absent value reads as false; its getter uses the isX form
         * that bean conventions give booleans.
         */
        private boolean openGoldRightOrNot;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isOpenGoldRightOrNot() {
            return openGoldRightOrNot;
        }

        public void setOpenGoldRightOrNot(boolean openGoldRightOrNot) {
            this.openGoldRightOrNot = openGoldRightOrNot;
        }
    }
}
