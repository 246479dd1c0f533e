/*
 * Holds three weight figures as strings, noRuningWeight, runingWeight and sum, inside a single
 * DataBean.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class SimulateRecordGoldNumResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String noRuningWeight;
        private String runingWeight;
        /**
         * sum is stored as sent, not computed from the other two fields, so nothing here checks
         * that it equals their total.
         */
        private String sum;

        public String getNoRuningWeight() {
            return noRuningWeight;
        }

        public void setNoRuningWeight(String noRuningWeight) {
            this.noRuningWeight = noRuningWeight;
        }

        public String getRuningWeight() {
            return runingWeight;
        }

        public void setRuningWeight(String runingWeight) {
            this.runingWeight = runingWeight;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }
    }
}
