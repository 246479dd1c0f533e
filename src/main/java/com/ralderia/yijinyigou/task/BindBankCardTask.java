/*
 * Binds a bank card to the user by POST, sending the card number and bank id with token and
 * random. It reads back a plain HttpResponse tagged RequestCode.BIND_BANK_CARD.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BindBankCardTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String bankCardNum ;
    private String bankId ;

    /**
     * The card number is kept as a String, so leading zeros and long digit runs survive unchanged.
     * No format check is made.
     */
    public BindBankCardTask(String token, String random, String bankCardNum, String bankId) {
        this.token = token;
        this.random = random;
        this.bankCardNum = bankCardNum;
        this.bankId = bankId;
    }

    @Override
    protected RequestBean creatRequest() {

        // The sorted key order here is bankCardNum, bankId, random, token.
        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token",token);
        treeMap.put("random",random);
        treeMap.put("bankCardNum",bankCardNum);
        treeMap.put("bankId",bankId);

        return new RequestBean(token, treeMap, "https://api.store.example/user/bindUserBank", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {

        Gson gson = new Gson() ;
        return gson.fromJson(json, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BIND_BANK_CARD;
    }
}
