/*
 * Lists the user's posts under data, each with an id, text, an image field, a comment count and a
 * creation time. With no setters, every field keeps null or 0 until filled from outside, and both
 * classes implement Serializable so the list can be serialized whole.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own posts.
 */
public class MyPostResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String content;
        private String contentImgs;
        private int commentNum;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getContentImgs() {
            return contentImgs;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
