/*
 * Holds the same two text values as GetWxPhoneResponse, an account id and an image address, but
 * neither class here implements Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.ralderia.yijinyigou.response;

/**
 * The service WeChat account.
 */
public class GetWxResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String wxId;
        private String wxImg;

        public String getWxId() {
            return wxId;
        }

        public void setWxId(String wxId) {
            this.wxId = wxId;
        }

        public String getWxImg() {
            return wxImg;
        }

        public void setWxImg(String wxImg) {
            this.wxImg = wxImg;
        }
    }
}
