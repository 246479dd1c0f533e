package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * The member's VIP account: the VIP discount balance and the member's discount code.
 */
public class GetVipDetailsResponse extends HttpResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String profitValue;
        private String vipcode;

        public String getProfitValue() {
            return profitValue;
        }

        public String getVipcode() {
            return vipcode;
        }
    }
}
