/*
 * Holds a list of entries reached by getData. Each entry keeps only text values with plain getters
 * and setters, so no value is checked or converted here.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class FirstBootomList extends HttpResponse implements Serializable {
    /**
     * getData hands back this same list and setData stores the given one without copying, so
     * changes a caller makes show up in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single entry can be written by Java serialization.
     */
    public static class DataBean implements Serializable {
        /**
         * id is text rather than a number, so compare it with equals, not ==.
         */
        private String id;
        private String typeName;
        private String redDesc;
        private String typeDescription;
        private String typeImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRedDesc() {
            return redDesc;
        }

        public void setRedDesc(String redDesc) {
            this.redDesc = redDesc;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public String getTypeImg() {
            return typeImg;
        }

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }
    }
}
