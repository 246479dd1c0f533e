/*
 * Lists the user's comments under data; each carries its text, the author's head image and
 * nickname, a comment count and a nested list of replies with id, text and time. All classes
 * implement Serializable so the whole list can be serialized together.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's comments, each with the post it is on and its replies.
 */
public class ReplyPostResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String content;
        private String userHeadImage;
        private String userNickName;
        /**
         * commentNum is its own int, and nothing here ties it to the size of replyVOList; it reads
         * 0 when never set.
         */
        private int commentNum;
        /**
         * The list is null when never set, which differs from an empty list.
         */
        private List<ReplyVOListBean> replyVOList;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public List<ReplyVOListBean> getReplyVOList() {
            return replyVOList;
        }

        public static class ReplyVOListBean implements Serializable {
            private String id;
            private String content;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
