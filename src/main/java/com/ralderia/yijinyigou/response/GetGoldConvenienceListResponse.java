/*
 * data is the product list itself, with no wrapper bean between; each entry holds id, name, price
 * and image as text.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the gold convenience mall's products.
 */
public class GetGoldConvenienceListResponse extends HttpResponse implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * Under JavaBeans naming getPName maps to property PName, not pName, so only a field-based
         * reader matches the key pName.
         */
        private String pName;
        private String pPrice;
        private String pImg;

        public String getId() {
            return id;
        }

        public String getPName() {
            return pName;
        }

        public String getPPrice() {
            return pPrice;
        }

        public String getPImg() {
            return pImg;
        }
    }
}
