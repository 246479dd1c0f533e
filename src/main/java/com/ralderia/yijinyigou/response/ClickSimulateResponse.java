package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class ClickSimulateResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String token;
        private List<WeightListBean> weightList;
        private String leftOver;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<WeightListBean> getWeightList() {
            return weightList;
        }

        public void setWeightList(List<WeightListBean> weightList) {
            this.weightList = weightList;
        }

        public String getLeftOver() {
            return leftOver;
        }

        public void setLeftOver(String leftOver) {
            this.leftOver = leftOver;
        }

        public static class WeightListBean implements Serializable {
        }
    }
}
