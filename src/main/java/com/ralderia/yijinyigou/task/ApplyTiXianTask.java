/*
 * Submits a withdrawal by POST with a withdrawal number, amount and type. It reads back a plain
 * HttpResponse tagged RequestCode.APPLY_TIXIAN.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ApplyTiXianTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String withdrawNo ;
    private String withdrawalAmount ;
    private String withdrawalType ;

    /**
     * The amount is a String passed as is, so "100.50" and "100.5" reach the server as different
     * texts. No parsing or rounding happens here.
     */
    public ApplyTiXianTask(String token, String random, String withdrawNo, String withdrawalAmount, String withdrawalType) {
        this.token = token;
        this.random = random;
        this.withdrawNo = withdrawNo;
        this.withdrawalAmount = withdrawalAmount;
        this.withdrawalType = withdrawalType;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("withdrawNo", withdrawNo);
        treeMap.put("withdrawalAmount", withdrawalAmount);
        treeMap.put("withdrawalType", withdrawalType);

        return new RequestBean(token, treeMap, "https://api.store.example/pay/withdrawal/applyWithdrawal", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;

        // A malformed JSON body makes Gson throw JsonSyntaxException rather than return a response
        // object.
        return gson.fromJson(json , HttpResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.APPLY_TIXIAN;
    }
}
