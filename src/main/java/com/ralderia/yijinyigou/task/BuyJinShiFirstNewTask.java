/*
 * GETs goldBuy/newBeforeSaveOrder for one productId and decodes the reply as
 * NewBuyBeforeSaveOrderResponse tagged RequestCode.BUYJINSHIFIRSTNEW. It sends the same three keys
 * as BuyJinShiFirstTask, and only the URL, response class and code differ, so a caller expecting
 * one response type must use the matching task.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.NewBuyBeforeSaveOrderResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuyJinShiFirstNewTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String productId;

    public BuyJinShiFirstNewTask(String token, String random, String productId) {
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
        // Keys sort as productId, random, token.
        map.put("productId", productId);
        return new RequestBean(token, map,
                "https://api.shop.example/goldBuy/newBeforeSaveOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The method returns whatever Gson produces, and for a body that is the JSON literal null
        // Gson returns null, which is passed on.
        return gson.fromJson(responseBody, NewBuyBeforeSaveOrderResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUYJINSHIFIRSTNEW;
    }
}
