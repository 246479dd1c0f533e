package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class StrategyNewsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String dianzanNum;
        private String id;
        private String content;
        private String userHeadImage;
        private String userNickName;
        private String contentImgs;
        private String height;
        private String width;
        private String commentNum;
        private String createDate;

        public String getDianzanNum() {
            return dianzanNum;
        }

        public void setDianzanNum(String dianzanNum) {
            this.dianzanNum = dianzanNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getContentImgs() {
            return contentImgs;
        }

        public void setContentImgs(String contentImgs) {
            this.contentImgs = contentImgs;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
