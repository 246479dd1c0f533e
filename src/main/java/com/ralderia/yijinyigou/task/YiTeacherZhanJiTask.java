/*
 * Describes one GET request for HttpTask: creatRequest wraps the token and random value with the
 * endpoint in a RequestBean, parse turns the JSON reply into a YiTeacherZhanjiResponse with Gson,
 * and identifiter tags the result with RequestCode.YITEACHERZHANJI.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherZhanjiResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class YiTeacherZhanJiTask extends HttpTask<HttpResponse> {


    private String token;
    private String random;

    public YiTeacherZhanJiTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // A TreeMap sorts the parameters by key, so the order of the put calls does not matter;
        // random comes before token.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        return new RequestBean(token, map, "http://api.goldshop.example/experience/getYiMasterPKInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, YiTeacherZhanjiResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.YITEACHERZHANJI;
    }

}
