/*
 * Same request shape as GreenHandTask but aimed at getMyMissionInfoForAppNew2: a GET with token
 * and random whose reply is read as GreenHand2Response and tagged RequestCode.GREENHAN2.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GreenHand2Response;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 新手任务（新版）
 *
 */

public class GreenHandTask2 extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GreenHandTask2(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);

        // Only the endpoint differs from GreenHandTask; the parameters and their sorted order,
        // random then token, are identical.
        return new RequestBean(token, map, "http://api.shop.example/experience/getMyMissionInfoForAppNew2", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override

    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse protocol;
        // GreenHand2Response is used for every reply, including the fallback error body HttpTask
        // substitutes when the call fails.
        protocol = gson.fromJson(response, GreenHand2Response.class);
        return protocol;
    }


    @Override
    protected int identifiter() {
        // Keeping this code distinct from GREENHANDETAILS is what lets a shared callback route the
        // two mission replies.
        return RequestCode.GREENHAN2;
    }


}
