/*
 * One DataBean with four text fields read through getters; there are no setters, so all stay null
 * until written from outside.
 */
package com.ralderia.yijinyigou.response;

/**
 * The user's invoice title: type 1 personal or 2 company, title, tax number and mail.
 */
public class GetInvoiceTitleMessageResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The type code is a String, so compare with "1".equals(invoiceType), not with == or as an
         * int.
         */
        private String invoiceType;
        private String invoiceTitle;
        private String invoiceTaxNum;
        private String invoiceReceiveMail;

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceTaxNum() {
            return invoiceTaxNum;
        }

        public String getInvoiceReceiveMail() {
            return invoiceReceiveMail;
        }
    }
}
