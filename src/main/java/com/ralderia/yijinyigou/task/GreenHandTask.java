/*
 * Fetches mission info from getMyMissionInfoForApp by GET with token and random and parses the
 * reply as GreenHandResponse, tagged RequestCode.GREENHANDETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GreenHandResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 新手任务
 *
 */

public class GreenHandTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GreenHandTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted keys make the query ?random=R&token=T, and the sign header is computed from this
        // same map.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);

        return new RequestBean(token, map, "http://api.shop.example/experience/getMyMissionInfoForApp", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override

    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse protocol;
        protocol = gson.fromJson(response, GreenHandResponse.class);
        return protocol;
    }


    /**
     * A listener shared with GreenHandTask2 can tell the two replies apart only by this code,
     * since both tasks send identical parameters.
     */
    @Override
    protected int identifiter() {
        return RequestCode.GREENHANDETAILS;
    }


}
