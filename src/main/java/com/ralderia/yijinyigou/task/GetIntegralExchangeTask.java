/*
 * Describes a GET call to the experience exchange endpoint for one product. The token, random
 * value and productId go into a sorted parameter map, the reply is parsed into a base HttpResponse
 * with no product-specific fields, and the call is tagged GETINTEGRALEXCHANGE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetIntegralExchangeTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String productId;

    public GetIntegralExchangeTask(String token,String random,String productId){
        this.token = token;
        this.random = random;
        this.productId = productId;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys iterate alphabetically in a TreeMap, so the order sent is productId, random, token
        // rather than the put order below.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("productId",productId);

        return new RequestBean(token,map, "http://api.shop.example/experience/exchange",null);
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
        return RequestCode.GETINTEGRALEXCHANGE;
    }
}
