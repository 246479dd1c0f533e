/*
 * Fetches the user's base guess-activity information with a GET and decodes it into a
 * GetSimBaseInfoResponse. Only token and random are sent. GetSimulateBaseInfoTask2 calls the same
 * endpoint but adds a fixed type parameter and reports a different code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimBaseInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetSimulateBaseInfoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetSimulateBaseInfoTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        // Because no "type" entry is added, the map holds just random and token.
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/experience/getMyBaseGuessActivityInfo", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Gson fills only the fields that GetSimBaseInfoResponse declares.
        GetSimBaseInfoResponse re = gson.fromJson(responseBody, GetSimBaseInfoResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns GETEXPERBASEINFO, while GetSimulateBaseInfoTask2 uses GETEXPERBASEINFO2.
        return RequestCode.GETEXPERBASEINFO;
    }

}
