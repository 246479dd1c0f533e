package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Comments and replies others left on the user's posts and comments (grade 1: on a post, id is the post; grade 2: on a comment, id is the comment).
 */
public class MyMessReponsee extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private int grade;
        private String userHeadImage;
        private String userName;
        private String comment;
        private String content;
        private String createTime;

        public String getId() {
            return id;
        }

        public int getGrade() {
            return grade;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
