/*
 * Calls experience/getMission by GET with the token, random value and a point string. The reply is
 * returned as a bare HttpResponse tagged GETMISSION, so only the fields of the base response reach
 * the caller.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMissionTask extends HttpTask<HttpResponse>  {
    private String token;
    private String random;
    private String point;
    public GetMissionTask(String token, String random,String point){
        this.token = token;
        this.random = random;
        this.point = point;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys sort as point, random, token in the TreeMap. The point value is passed through as a
        // string without any numeric check.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("point", point);
        return new RequestBean(token,map, "http://api.shop.example/experience/getMission",null);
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
        return RequestCode.GETMISSION;
    }
}
