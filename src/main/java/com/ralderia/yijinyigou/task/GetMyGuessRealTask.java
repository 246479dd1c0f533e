/*
 * Fetches data from goldRightOrder/getMyGuessCensus by GET, sending only token and random, and
 * decodes the reply as GetMyGuessRealResponse tagged GETMYGUESSREAL.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMyGuessRealResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMyGuessRealTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;

    public GetMyGuessRealTask(String token,String random){
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        return new RequestBean(token,map, "http://api.shop.example/goldRightOrder/getMyGuessCensus",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    /**
     * Gson builds a GetMyGuessRealResponse from the body. The method's declared type is
     * HttpResponse, so code that needs the subtype's fields must cast, and malformed JSON makes
     * Gson throw.
     */
    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetMyGuessRealResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETMYGUESSREAL;
    }
}
