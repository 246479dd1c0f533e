/*
 * Publishes a post by sending its text content and an imgs string, with token and random, to
 * insertPostBar by POST, then decodes a plain HttpResponse tagged POSTMESS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 发布帖子
 */

public class PostMessTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String content;
    private String imgs;

    public PostMessTask(String token, String random, String content, String imgs) {
        this.token = token;
        this.random = random;
        this.content = content;
        this.imgs = imgs;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("content", content);
        // imgs is a single string, so any list of images must be joined by the caller beforehand;
        // this class forwards it unchanged.
        map.put("imgs", imgs);

        return new RequestBean(token, map, "http://api.shop.example/user/insertPostBar", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.POSTMESS;

    }
}
