/*
 * Sends the user's gesture password to the server as a POST request through the HttpTask
 * framework. It builds the request from the token, random and gesturePassword given to the
 * constructor, and parses the reply into a plain HttpResponse tagged with
 * SET_USER_GESTURE_PASSWORD.
 */
package com.ralderia.yijinyigou.activity.mine;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HttpTask;
import com.google.gson.Gson;

import java.util.TreeMap;

public class SetUserGesturePasswordTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String gesturePassword;

    public SetUserGesturePasswordTask(String token, String random, String gesturePassword) {
        this.token = token;
        this.random = random;
        this.gesturePassword = gesturePassword;
    }

    @Override
    protected RequestBean creatRequest() {
        // A TreeMap keeps the parameters sorted by key. The token is sent both as a parameter and
        // as the first RequestBean argument.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("gesturePassword", gesturePassword);
        return new RequestBean(token, map, "https://api.example/user/setUserGesturePassword", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        // Malformed JSON makes Gson throw JsonSyntaxException.
        Gson gson = new Gson();
        HttpResponse httpResponse = gson.fromJson(responseBody, HttpResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        // This code is how callers tell this reply apart from other requests.
        return RequestCode.SET_USER_GESTURE_PASSWORD;
    }
}
