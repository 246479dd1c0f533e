/*
 * Holds a list of strategy posts, each with author, text, pictures, a picture width and height,
 * two counters and a creation date. Unlike the single post and comment classes, the outer data and
 * every entry field have setters, so a caller can build or change entries itself. The outer class
 * and each entry are Serializable, which lets the whole list be written with Java serialization.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class StrategyNewsResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int dianzanNum;
        private String id;
        private String content;
        private String userHeadImage;
        private String userNickName;
        private String contentImgs;
        /**
         * height and width are plain ints and read 0 when never set; code that sizes a picture
         * from their ratio must check for 0 before dividing.
         */
        private int height;
        private int width;
        /**
         * commentNum is a String here while dianzanNum is an int, so a caller must parse it before
         * doing any arithmetic; in the single post class it is an int.
         */
        private String commentNum;
        private String createDate;

        public int getDianzanNum() {
            return dianzanNum;
        }

        public void setDianzanNum(int dianzanNum) {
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

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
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
