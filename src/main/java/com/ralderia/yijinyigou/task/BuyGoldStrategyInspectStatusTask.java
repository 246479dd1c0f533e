/*
 * Sends a POST to goldRightOrder/checkGoldRightDeal carrying only token and random, and decodes
 * the answer as BuyGoldStrategyInspectStatusResponse tagged RequestCode.INSPECT_STATUS. With no
 * order or product field, the request depends only on the two constructor values.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldStrategyInspectStatusResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 检查交易权接口
 */
public class BuyGoldStrategyInspectStatusTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public BuyGoldStrategyInspectStatusTask(String token, String random) {
        super();
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        return new RequestBean(token, map,
                "https://api.shop.example/goldRightOrder/checkGoldRightDeal", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The status sits in the subclass's fields, which the declared HttpResponse return type
        // hides, so reaching them needs a cast to BuyGoldStrategyInspectStatusResponse.
        return gson.fromJson(responseBody,
                BuyGoldStrategyInspectStatusResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.INSPECT_STATUS;
    }
}
