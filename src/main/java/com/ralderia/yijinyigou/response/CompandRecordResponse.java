package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Records of compounded gold cards (user/record): one entry per compound, with its time, text and
 * whether the prize was sent.
 */
public class CompandRecordResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long createTime;
        private String descs;
        private int sendStatus;

        public long getCreateTime() {
            return createTime;
        }

        public String getDescs() {
            return descs;
        }

        public int getSendStatus() {
            return sendStatus;
        }
    }
}
