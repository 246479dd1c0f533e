/*
 * Queries applyForPromotion by GET with token and random; only the base HttpResponse is parsed, so
 * the answer is carried by its code and reaches onSuccess or onFail under
 * RequestCode.ISGENERALIZE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 判断是否申请推广
 *
 */

public class IsGeneralizeTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public IsGeneralizeTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted keys give ?random=R&token=T.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        return new RequestBean(token, treeMap, "http://api.shop.example/goldBuy/applyForPromotion", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse = null;
        // Only the base fields are bound; Gson ignores any further JSON fields in the reply.
        httpResponse = gson.fromJson(response, HttpResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ISGENERALIZE;
    }
}
