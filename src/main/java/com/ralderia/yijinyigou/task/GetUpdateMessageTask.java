/*
 * Asks for app version data by POST, sending only token and random, and parses the JSON reply into
 * GetUpdateMessageResponse. identifiter always returns APP_PARKING_UPDATE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUpdateMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取版本更新接口
 */

public class GetUpdateMessageTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetUpdateMessageTask(String token, String random) {
        this.token = token;
        this.random = random;
    }
    @Override
    protected RequestBean creatRequest() {
        // Both values are put under their own names in a TreeMap, which orders the keys as
        // "random" then "token" whatever order they are added in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        return new RequestBean(token,map, "http://app.service.example//user/androidVersion",null);
    }

    @Override
    protected int HttType() {
        // POST, unlike the GET used by the user info and user id tasks.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetUpdateMessageResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.APP_PARKING_UPDATE;
    }
}
