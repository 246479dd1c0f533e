/*
 * Submits a POST to pay/mRecharge/pay carrying goldBasePrice, payCode, rechargeChannel and
 * rechargeGram plus token and random, and decodes the reply as BuyGoldStrategyPayResponse. All six
 * values are strings stored once at construction, so price and gram amounts keep the exact text
 * the caller formed, with no rounding or range check here.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldStrategyPayResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 选支付渠道接口
 */
public class BuyGoldStrategyPayTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String goldBasePrice;
    private String payCode;
    private String rechargeChannel;
    private String rechargeGram;

    /**
     * The arguments are positional strings of one type, so swapping payCode with rechargeChannel,
     * or the price with the grams, still compiles. Keep the order token, random, goldBasePrice,
     * payCode, rechargeChannel, rechargeGram.
     */
    public BuyGoldStrategyPayTask(String token, String random,
                                  String goldBasePrice, String payCode, String rechargeChannel,
                                  String rechargeGram) {
        super();
        this.token = token;
        this.random = random;
        this.goldBasePrice = goldBasePrice;
        this.payCode = payCode;
        this.rechargeChannel = rechargeChannel;
        this.rechargeGram = rechargeGram;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("goldBasePrice", goldBasePrice);
        map.put("payCode", payCode);
        map.put("rechargeChannel", rechargeChannel);
        map.put("rechargeGram", rechargeGram);
        return new RequestBean(token, map,
                "https://api.shop.example/pay/mRecharge/pay", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        return gson.fromJson(responseBody, BuyGoldStrategyPayResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUY_GOLD_STRATEGY_PAY;
    }
}
