/*
 * Holds a single strategy post with its author, time, text, pictures and two counters; no field
 * has a setter, so after the object is built a caller can only read it.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * One strategy post: author, time, text and its pictures (comma separated).
 */
public class StrategyNewsListDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String userHeadImage;
        private String userNickName;
        private String createDate;
        private String content;
        /**
         * A single string, so a caller must split it on commas before showing each picture.
         */
        private String contentImgs;
        /**
         * Both counters are plain ints and read 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int dianzanNum;
        private int commentNum;

        public String getId() {
            return id;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getContentImgs() {
            return contentImgs;
        }

        public int getDianzanNum() {
            return dianzanNum;
        }

        public int getCommentNum() {
            return commentNum;
        }
    }
}
