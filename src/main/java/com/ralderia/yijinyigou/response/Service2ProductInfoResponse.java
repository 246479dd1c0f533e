/*
 * Lists product options under data, each with an int isDefault, a name, a product id, a gold
 * weight as text and a list of discount amounts as Strings. Every field has a setter, and all
 * classes are serializable.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class Service2ProductInfoResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * isDefault is an int, not a boolean, and it reads 0 when never set.
         */
        private int isDefault;
        private String name;
        private String pId;
        private String goldWeightNum;
        /**
         * Each amount in the list is text, and the list is null when never set.
         */
        private List<String> discount_moneyList;

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Under the JavaBeans decapitalize rule, getPId names the property PId, not pId.
         */
        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getGoldWeightNum() {
            return goldWeightNum;
        }

        public void setGoldWeightNum(String goldWeightNum) {
            this.goldWeightNum = goldWeightNum;
        }

        public List<String> getDiscount_moneyList() {
            return discount_moneyList;
        }

        public void setDiscount_moneyList(List<String> discount_moneyList) {
            this.discount_moneyList = discount_moneyList;
        }
    }
}
