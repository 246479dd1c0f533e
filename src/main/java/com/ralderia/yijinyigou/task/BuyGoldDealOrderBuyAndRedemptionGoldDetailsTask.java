/*
 * Fetches the detail of one gold-right order from the position or the history endpoint, chosen by
 * flag, and decodes either answer into the same
 * BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse. The map holds only orderId, random and
 * token, so flag steers the URL but is never sent itself.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 持仓中与历史的合并
 */
public class BuyGoldDealOrderBuyAndRedemptionGoldDetailsTask extends
        HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String orderId;
    private String flag;

    public BuyGoldDealOrderBuyAndRedemptionGoldDetailsTask(String token,
                                                           String random, String orderId, String flag) {
        super();
        this.token = token;
        this.random = random;
        this.orderId = orderId;
        this.flag = flag;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("orderId", orderId);
        // The match is exact and case-sensitive: flag "1" goes to getPositionOrderInfo, while "0",
        // "2" or " 1" all fall through to getHistoryOrderInfo.
        if (flag.equals("1")) {
            return new RequestBean(token, map,
                    "https://api.shop.example/goldRightOrder/getPositionOrderInfo", null);
        }
        return new RequestBean(token, map,
                "https://api.shop.example/goldRightOrder/getHistoryOrderInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // One response type serves both endpoints, so the type alone does not tell a caller which
        // URL answered.
        return gson.fromJson(responseBody,
                BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUY_GOLD_DEAL_ORDER_BUY_REDEMPTION_GOLD_DETAILS;
    }

}
