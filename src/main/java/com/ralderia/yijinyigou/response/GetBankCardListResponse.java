/*
 * Keeps a list of cards, each an id, a bank name, a card number and an icon as text, read through
 * getters only; there are no setters.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bound bank cards.
 */
public class GetBankCardListResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String bankName;
        /**
         * bankCardNum is text as given, and any masking or grouping of its digits is left to
         * callers.
         */
        private String bankCardNum;
        private String bankIcon;

        public String getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getBankIcon() {
            return bankIcon;
        }
    }
}
