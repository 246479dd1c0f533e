/*
 * Sends a GET to goldRightOrder/getMoney for one order and type, returning a plain HttpResponse
 * tagged GETMONEY.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMoneyTask extends HttpTask<HttpResponse>  {
    private String token;
    private String random;
    private String orderIdd;
    private String type;
    /**
     * The orderId argument is kept in the field orderIdd and typee in type. The request keys are
     * still "orderId" and "type", so renaming the fields does not change what is sent.
     */
    public GetMoneyTask(String token, String random, String orderId,String typee){
        this.token = token;
        this.random = random;
        this.orderIdd = orderId;
        this.type = typee;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted key order is orderId, random, token, type.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("orderId", orderIdd);
        map.put("type", type);
        return new RequestBean(token,map, "http://api.shop.example/goldRightOrder/getMoney",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETMONEY;
    }
}
