/*
 * Holds an account id and an image address, both text, under data, next to the inherited code and
 * msg; both classes implement Serializable so the data part can be written by Java serialization.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetWxPhoneResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable for GetWxPhoneResponse to serialize, since Java fails with
     * NotSerializableException on any reachable object that is not.
     */
    public static class DataBean implements Serializable {
        private String wxImg;
        private String wxId;

        public String getWxImg() {
            return wxImg;
        }

        public void setWxImg(String wxImg) {
            this.wxImg = wxImg;
        }

        public String getWxId() {
            return wxId;
        }

        public void setWxId(String wxId) {
            this.wxId = wxId;
        }
    }
}
