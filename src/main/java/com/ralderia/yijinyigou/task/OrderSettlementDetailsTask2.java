/*
 * Sends the same saveOrders GET as OrderSettlementDetailsTask with an added productId, decodes
 * OrderSettlementDetailsResponse and always reports it as SHOPNOWBUY. The request code does not
 * depend on any constructor argument.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 订单结算信息
 */

public class OrderSettlementDetailsTask2 extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String typeId;
    private String state;
    private String productId;

    /**
     * The arguments come in the order typeId, productId, state, which differs from the field
     * order. Passing state in the fourth position would send it as productId.
     */
    public OrderSettlementDetailsTask2(String token, String random, String typeId, String productId, String state) {
        this.token = token;
        this.random = random;
        this.typeId = typeId;
        this.state = state;
        this.productId = productId;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("typeId", typeId);
        map.put("productId", productId);

        return new RequestBean(token, map, "http://api.shop.example/goldBuy/saveOrders", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, OrderSettlementDetailsResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.SHOPNOWBUY;
    }
}
