/*
 * Fetches the user's integral details from experience/IntegralDetail with a GET that carries only
 * token and random, and decodes the reply as MyIntegralDetailsResponse. Because parse is declared
 * to return HttpResponse, callers must cast the result to reach the subclass's fields. The
 * GETMYINTEGRLDETAILS code from identifiter tells them which cast applies.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyIntegralDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//我的积分详情
public class MyIntegralDetailsTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public MyIntegralDetailsTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);

        return new RequestBean(token, map, "http://api.shop.example/experience/IntegralDetail", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, MyIntegralDetailsResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETMYINTEGRLDETAILS;

    }
}
