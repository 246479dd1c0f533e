/*
 * Holds one page of messages as a list of DataBean rows, each a read-only set of strings for type,
 * title, content, creation time, read flag and jump target.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class GetMessageListResponse extends HttpResponse {
    /**
     * Returned by reference from getData() and may be null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String msgType;
        private String msgTitle;
        private String msgContent;
        private String gmtCreate;
        /**
         * A text flag, so checks use equals on strings; no values for it are defined here.
         */
        private String readOrNot;
        private String skipTo;

        public String getMsgType() {
            return msgType;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getReadOrNot() {
            return readOrNot;
        }

        public String getSkipTo() {
            return skipTo;
        }
    }
}
