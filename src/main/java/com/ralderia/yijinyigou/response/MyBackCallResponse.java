/*
 * Holds a message and a list of replies under data; both carry the same id, head image, nick name,
 * creation date and content texts, and a reply adds an int count dianzanNum. Only getters are
 * given apart from setDianzanNum, so that count is the one value callers can change in place once
 * the answer is filled.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * A comment with its replies.
 */
public class MyBackCallResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private CommentMsgBean commentMsg;
        private List<ReplyListBean> replyList;

        public CommentMsgBean getCommentMsg() {
            return commentMsg;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class CommentMsgBean implements Serializable {
            private String id;
            private String userHeadImage;
            private String userNickName;
            /**
             * The date is kept as text in whatever form it arrives; nothing here parses or checks
             * it.
             */
            private String createDate;
            private String content;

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
        }

        /**
         * Not a subclass of CommentMsgBean despite sharing five fields, so code handling both must
         * treat them as separate types.
         */
        public static class ReplyListBean implements Serializable {
            private String id;
            private String userHeadImage;
            private String userNickName;
            private String createDate;
            private String content;
            /**
             * An int, so a reply without a count reads as 0.
             */
            private int dianzanNum;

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

            public int getDianzanNum() {
                return dianzanNum;
            }


            /**
             * The one setter in this file, letting a shown count be changed in place, for example
             * raised from 4 to 5, without replacing the reply entry.
             */
            public void setDianzanNum(int dianzanNum) {

                this.dianzanNum = dianzanNum;

            }
        }
    }
}
