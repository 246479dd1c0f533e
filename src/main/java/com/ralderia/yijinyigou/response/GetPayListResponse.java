package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetPayListResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String payCode;
        private String interfaceUrl;
        private String payName;
        private String payImageUrl;

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getInterfaceUrl() {
            return interfaceUrl;
        }

        public void setInterfaceUrl(String interfaceUrl) {
            this.interfaceUrl = interfaceUrl;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayImageUrl() {
            return payImageUrl;
        }

        public void setPayImageUrl(String payImageUrl) {
            this.payImageUrl = payImageUrl;
        }
    }
}
