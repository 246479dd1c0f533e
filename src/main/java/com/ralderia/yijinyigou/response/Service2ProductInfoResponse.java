package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class Service2ProductInfoResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String isDefault;
        private String name;
        private String pId;
        private String goldWeightNum;
        private List<Discount_moneyListBean> discount_moneyList;

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public List<Discount_moneyListBean> getDiscount_moneyList() {
            return discount_moneyList;
        }

        public void setDiscount_moneyList(List<Discount_moneyListBean> discount_moneyList) {
            this.discount_moneyList = discount_moneyList;
        }

        public static class Discount_moneyListBean implements Serializable {
        }
    }
}
