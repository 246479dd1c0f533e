/*
 * POSTs orderId and type for a single order to deal-order/gold/manual-delivery-position and
 * decodes the reply as a plain HttpResponse tagged RequestCode.BUY_GOLD_DEAL_ORDER_TI_GOLD.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 提金
 */
public class BuyGoldDealOrderTiGoldTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String orderId;
    /**
     * Passed through as given under the key type. No value is checked here, so the allowed values
     * are whatever the server accepts.
     */
    private String type;

    public BuyGoldDealOrderTiGoldTask(String token, String random,
                                      String orderId, String type) {
        super();
        this.token = token;
        this.random = random;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("orderId", orderId);
        // With the TreeMap the keys run orderId, random, token, type, and token sorts before type
        // since 'o' (111) comes before 'y' (121).
        map.put("type", type);
        return new RequestBean(token, map,
                "https://api.shop.example/deal-order/gold/manual-delivery-position", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();

        return gson.fromJson(responseBody,
                HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUY_GOLD_DEAL_ORDER_TI_GOLD;
    }

}
