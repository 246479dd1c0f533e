/*
 * Fetches the user's gesture password by GET and parses the reply into
 * GetUserGesturePasswordResponse. flag is kept only to pick the request code in identifiter.
 * Because flag is never sent, requests made with different flags are identical and differ only in
 * how the result is tagged.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 同步手势密码
 */

public class GetUserGesturePasswordTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * "set", "base" or "tixian" select a known request code; the value is never put into the
     * parameter map.
     */
    private String flag;

    public GetUserGesturePasswordTask(String token, String random, String flag) {
        this.token = token;
        this.random = random;
        this.flag = flag;
    }
    @Override
    protected RequestBean creatRequest() {
        // Only token and random are sent; flag is left out.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        return new RequestBean(token,map, "http://app.service.example/user/getUserGesturePassword",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetUserGesturePasswordResponse.class);
    }

    @Override
    protected int identifiter() {
        // "set" gives GET_USER_GESTURE_PASSWORD, "base" gives GET_USER_GESTURE_PASSWORD_BASE,
        // "tixian" gives GET_USER_GESTURE_PASSWORD_TIXIAN, and any other string gives 0; a null
        // flag throws NullPointerException at the first equals.
        return flag.equals("set")?RequestCode.GET_USER_GESTURE_PASSWORD:flag.equals("base")?RequestCode.GET_USER_GESTURE_PASSWORD_BASE:flag.equals("tixian")?RequestCode.GET_USER_GESTURE_PASSWORD_TIXIAN:0;
    }
}
