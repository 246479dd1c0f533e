/*
 * GETs the beforeSaveOrder path under goldBuy for one productId and decodes the reply as
 * ShopFirstNowBuyResponse with RequestCode.BUYJINSHIFIRST. The request fields productId, random
 * and token are built fresh in creatRequest from the constructor values.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopFirstNowBuyResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuyJinShiFirstTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String productId;

    public BuyJinShiFirstTask(String token, String random, String productId) {
        super();
        this.token = token;
        this.random = random;
        this.productId = productId;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("productId", productId);
        return new RequestBean(token, map,
                "https://api.shop.example/goldBuy//beforeSaveOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // ShopFirstNowBuyResponse is not the class BuyJinShiFirstNewTask uses for the same three
        // keys, so each task must be read with its own response type.
        return gson.fromJson(responseBody, ShopFirstNowBuyResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUYJINSHIFIRST;
    }
}
