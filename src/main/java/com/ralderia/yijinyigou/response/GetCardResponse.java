/*
 * Holds a list of card and voucher entries read through getters only. Each entry mixes four int
 * codes with text amounts, names and times, and nothing is parsed or checked here.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The user's cards and vouchers of one state (user/getCardList): cardOrVoucher 1 is a red packet,
 * anything else a voucher; useTo tells what a voucher is for.
 */
public class GetCardResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is an int here, while other replies keep ids as text, so code that shares id handling
         * across them must convert.
         */
        private int id;
        private int cardOrVoucher;
        private String redSpec;
        /**
         * deadTime and expireTime are two separate texts. Nothing here prefers one or falls back
         * to the other when one is null.
         */
        private String deadTime;
        /**
         * redType and useTo are ints that read 0 when absent, so callers that switch on them need
         * a case for 0.
         */
        private int redType;
        private String name;
        private int useTo;
        /**
         * amount and discountSum are text, so any comparison or sum needs parsing and handling of
         * null.
         */
        private String amount;
        private String useScopeCode;
        private String expireTime;
        private String discountSum;
        private String source;

        public int getId() {
            return id;
        }

        public int getCardOrVoucher() {
            return cardOrVoucher;
        }

        public String getRedSpec() {
            return redSpec;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public int getRedType() {
            return redType;
        }

        public String getName() {
            return name;
        }

        public int getUseTo() {
            return useTo;
        }

        public String getAmount() {
            return amount;
        }

        public String getUseScopeCode() {
            return useScopeCode;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getDiscountSum() {
            return discountSum;
        }

        public String getSource() {
            return source;
        }
    }
}
