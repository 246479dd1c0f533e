/*
 * Sends a user's invoice details (receive mail, tax number, title and type) to the addUserInvoice
 * endpoint by POST and reads back a plain HttpResponse. The constructor stores six strings.
 * creatRequest copies them into a sorted parameter map, HttType picks POST, and parse decodes the
 * JSON reply. identifiter tags the result with MODIFY_INVOICE_TITLE_MESSAGE so callers can tell it
 * from other tasks' results.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 编辑发票抬头
 */

public class ModifyInvoiceTitleMessageTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String invoiceReceiveMail;
    private String invoiceTaxNum;
    private String invoiceTitle;
    private String invoiceType;

    public ModifyInvoiceTitleMessageTask(String token, String random, String invoiceReceiveMail, String invoiceTaxNum, String invoiceTitle, String invoiceType) {
        this.token = token;
        this.random = random;
        this.invoiceReceiveMail = invoiceReceiveMail;
        this.invoiceTaxNum = invoiceTaxNum;
        this.invoiceTitle = invoiceTitle;
        this.invoiceType = invoiceType;
    }

    @Override
    protected RequestBean creatRequest() {
        // A TreeMap keeps the parameters ordered by key name, so they come out alphabetically
        // rather than in the order they are put.
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("invoiceReceiveMail", invoiceReceiveMail);
        map.put("invoiceTaxNum", invoiceTaxNum);
        map.put("invoiceTitle", invoiceTitle);
        map.put("invoiceType", invoiceType);

        // The token is passed twice: once inside the map and once as the first RequestBean
        // argument.
        return new RequestBean(token, map, "http://api.shop.example/user/addUserInvoice", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.MODIFY_INVOICE_TITLE_MESSAGE;
    }
}
