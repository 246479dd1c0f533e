/*
 * Carries the list of payment options, each a DataBean with a code, a name, an image address and
 * an interface address.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class GetPayListResponse extends HttpResponse implements Serializable {
    /**
     * Returned by reference from getData, and may be null if never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String payCode;
        private String interfaceUrl;
        private String payName;
        private String payImageUrl;

        /**
         * Needed alongside the four-argument constructor, because declaring that constructor
         * removes the implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * The argument order differs from the field order: interfaceUrl is declared second but
         * comes last here. Positional calls must therefore pass the code, name, image address and
         * interface address, in that order.
         */
        public DataBean(String payCode, String payName, String payImageUrl, String interfaceUrl) {
            this.payCode = payCode;
            this.payName = payName;
            this.payImageUrl = payImageUrl;
            this.interfaceUrl = interfaceUrl;
        }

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
