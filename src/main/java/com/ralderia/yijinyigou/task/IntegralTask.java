/*
 * Fetches IntegralIndex by GET with token and random, reads the reply as IntegralResponse and tags
 * it RequestCode.GETINTEGRL.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IntegralResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取积分任务
 */

public class IntegralTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public IntegralTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted keys give the URL IntegralIndex?random=R&token=T after HttpTask trims the
        // trailing '&'.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);

        return new RequestBean(token, map, "http://api.shop.example/experience/IntegralIndex", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override

    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse protocol;
        // Returned as the base type, so a listener needs a cast to IntegralResponse to read its
        // own fields.
        protocol = gson.fromJson(response, IntegralResponse.class);
        return protocol;
    }


    @Override
    protected int identifiter() {
        return RequestCode.GETINTEGRL;
    }


}
