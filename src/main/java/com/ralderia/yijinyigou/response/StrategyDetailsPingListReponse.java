/*
 * Holds one page of comments on a strategy post as a list of entries, each with author, text, time
 * and two counters; dianzanNum is the only value with a setter, so it is the only one a caller can
 * change on a held entry.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the comments on a strategy post.
 */
public class StrategyDetailsPingListReponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable as well, because serializing the outer object also writes every element of
     * data, and that fails for any element type that is not Serializable.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String userHeadImage;
        private String userNickName;
        private String content;
        private String createDate;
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

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDianzanNum() {
            return dianzanNum;
        }


        /**
         * Lets the count be changed in place on an entry already in the list, without reloading
         * the page.
         */
        public void setDianzanNum(int dianzanNum) {

            this.dianzanNum = dianzanNum;

        }

        public int getCommentNum() {
            return commentNum;
        }
    }
}
