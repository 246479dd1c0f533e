/*
 * Fetches the user's personal info by GET, sending token and random, and turns the JSON reply into
 * GetUserMessageResponse; identifiter always answers GET_USER_MESSAGE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取用户个人信息
 */

public class GetUserMessageTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    /**
     * Both strings are stored as given; neither is checked for null or empty here.
     */
    public GetUserMessageTask(String token, String random) {
        this.token = token;
        this.random = random;
    }
    @Override
    protected RequestBean creatRequest() {
        // TreeMap sorts the keys, so "random" comes before "token" whatever order they are put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        return new RequestBean(token,map, "http://app.service.example/user/getPersonalInfo",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // Gson fills only the fields present in the JSON; the others keep whatever value the
        // object was created with.
        return gson.fromJson(response,GetUserMessageResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_USER_MESSAGE;
    }
}
