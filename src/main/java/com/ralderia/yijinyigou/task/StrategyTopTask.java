/*
 * Sends a GET to the postBar topPostListAndUserName endpoint with only the token and random value.
 * The JSON is parsed with Gson into StrategyTopResponse and returned through the HttpResponse
 * signature, tagged RequestCode.STRATEGYTOP.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyTopResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：获取置顶帖子列表及用户名
 */
public class StrategyTopTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public StrategyTopTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys iterate as random, token in the TreeMap, and the token also goes to RequestBean as
        // its first argument.
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        return new RequestBean(token, map, "http://api.example/user/postBar/topPostListAndUserName", null);
    }

    /**
     * 数据请求类型 1 get *2 post
     */
    @Override
    protected int HttType() {
        return HTTPGET;
    }


    @Override
    protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, StrategyTopResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.STRATEGYTOP;
    }


}
