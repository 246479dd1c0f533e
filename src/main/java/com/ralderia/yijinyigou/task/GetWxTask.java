/*
 * Fetches the user's Wx info by GET with token and random, parses it into GetWxResponse and tags
 * it with GETEX.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取微信信息
 */

public class GetWxTask extends HttpTask<HttpResponse> {
    private String token,random;

    public GetWxTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // The TreeMap keeps "random" before "token" whatever order they are added in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        return new RequestBean(token,map, "http://app.service.example/user/getVx",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // Gson fills only the fields present in the body; the others keep the value the object was
        // created with.
        return gson.fromJson(response,GetWxResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETEX;
    }
}
