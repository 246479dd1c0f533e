/*
 * Calls pay/mRecharge/getGoldBasePrice with a GET, sending the caller's locationSource along with
 * token and random, and decodes the reply as BuyGoldStrategyBuyGoldResponse. Nothing is cached:
 * each instance sends the one fixed set of values captured at construction, and a fresh map is
 * built on every creatRequest call.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldStrategyBuyGoldResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 购金接口
 */
public class BuyGoldStrategyBuyGoldTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * 定位IP：locationSource为前端的定位IP,例
     * 如：203.0.113.60
     */
    private String locationSource;

    public BuyGoldStrategyBuyGoldTask(String token, String random,
                                      String locationSource) {
        super();
        this.token = token;
        this.random = random;
        this.locationSource = locationSource;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        // Sent as the plain text stored by the constructor. No format check is done, so a
        // malformed value goes out as is.
        map.put("locationSource", locationSource);
        return new RequestBean(token, map,
                "https://api.shop.example/pay/mRecharge/getGoldBasePrice", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        return gson.fromJson(responseBody,
                BuyGoldStrategyBuyGoldResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUY_GOLD_STRATEGY_BUY_GOLD;
    }
}
