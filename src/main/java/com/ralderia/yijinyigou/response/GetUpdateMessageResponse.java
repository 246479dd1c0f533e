/*
 * Wraps one DataBean with an apk address, version text, an int flag, a title and content, all held
 * as plain fields.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetUpdateMessageResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String apkAddress;
        /**
         * Held as text, and comparing versions as strings puts them in the wrong order; for
         * example, "1.10" sorts before "1.9". Compare the numeric parts when order matters.
         */
        private String version;
        /**
         * A primitive int, so a missing value reads as 0, and the class gives no meaning to any
         * particular value.
         */
        private int isUpdate;
        private String title;
        private String content;

        public String getApkAddress() {
            return apkAddress;
        }

        public void setApkAddress(String apkAddress) {
            this.apkAddress = apkAddress;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
