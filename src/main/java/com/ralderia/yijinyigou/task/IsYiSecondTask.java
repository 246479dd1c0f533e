/*
 * Queries getStatus by GET for one yxeId, with token and random, and parses the reply as
 * IsYiSecondResponse under RequestCode.ISYISECOND.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IsYiSecondResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 查询易购状态
 *
 */

public class IsYiSecondTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * Sent as the yxeId query value; a null here is sent as the literal text "null", since
     * HttpTask.GetRequest concatenates values.
     */
    private String yxeId;

    public IsYiSecondTask(String token, String random, String yxeId) {
        this.token = token;
        this.random = random;
        this.yxeId = yxeId;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys sort as random, token, yxeId, giving ?random=R&token=T&yxeId=Y.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("yxeId", yxeId);

        return new RequestBean(token, treeMap, "http://api.shop.example/goldBuy/getStatus", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse = null;
        // The HttpTask fallback body is parsed the same way, so a failed call still yields an
        // IsYiSecondResponse with code -2.
        httpResponse = gson.fromJson(response, IsYiSecondResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ISYISECOND;
    }
}
