/*
 * Serializable reply holding a token string, a list of Integer weights and an int leftOver count.
 * Its getters and setters only read or write their field.
 */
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
        /**
         * Boxed Integers: unboxing a null element into an int throws NullPointerException.
         */
        private List<Integer> weightList;
        /**
         * Primitive, so it reads 0 when never set.
         */
        private int leftOver;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<Integer> getWeightList() {
            return weightList;
        }

        public void setWeightList(List<Integer> weightList) {
            this.weightList = weightList;
        }

        public int getLeftOver() {
            return leftOver;
        }

        public void setLeftOver(int leftOver) {
            this.leftOver = leftOver;
        }
    }
}
