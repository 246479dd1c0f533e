/*
 * Sends a token, a random value and an ID card number as a POST request, then parses the reply
 * with Gson into BuyGoldStrategyInspectStatusResponse. It overrides four HttpTask methods: the
 * request, the HTTP method, the parser and the request code RequestCode.ID_CARD_INSPECT_STATUS.
 */
package com.ralderia.yijinyigou.response;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.task.HttpTask;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuyGoldStrategyIDCardInspectStatusTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String idCard;
    public BuyGoldStrategyIDCardInspectStatusTask(String token,String random,String idCard) {
        this.token = token;
        this.random = random;
        this.idCard = idCard;
    }

    @Override
    protected RequestBean creatRequest() {
        // TreeMap orders the parameters by key, so they come out as idCard, random, token
        // regardless of the order of the put calls.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("idCard", idCard);
        //这里写了公共的请求地址
        return new RequestBean(token, treeMap, "http://api.example/goldRightOrder/" + "checkIdCard", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responsestring) {
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch.
        return gson.fromJson(responsestring, BuyGoldStrategyInspectStatusResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.ID_CARD_INSPECT_STATUS;
    }

}
