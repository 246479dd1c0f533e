/*
 * Holds one page of vouchers as a list of DataBean rows whose fields are read-only Strings.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * One page of the user's vouchers in one state (0 unused, 1 used, 2 expired).
 */
public class GetMineCouponTicketResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because state is text, matching it against the codes in the class comment needs equals
         * on strings such as "0", not an int comparison.
         */
        private String state;
        /**
         * Unparsed, so summing vouchers means parsing each amount and guarding against null.
         */
        private String amount;
        private String source;
        private String useScopeCode;
        private String expireTime;

        public String getState() {
            return state;
        }

        public String getAmount() {
            return amount;
        }

        public String getSource() {
            return source;
        }

        public String getUseScopeCode() {
            return useScopeCode;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
