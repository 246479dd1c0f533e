/*
 * Requests order settlement details from saveOrders by GET with token, random and typeId, and
 * decodes the reply as OrderSettlementDetailsResponse. The state value is never sent. It only
 * selects the request code that identifiter returns, so the same request can be reported under
 * three different codes.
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

public class OrderSettlementDetailsTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String typeId;
    private String state;

    public OrderSettlementDetailsTask(String token, String random, String typeId, String state) {
        this.token = token;
        this.random = random;
        this.typeId = typeId;
        this.state = state;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("typeId", typeId);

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
        // state must be non-null. For example, "4" returns PRODUCE_EASY_GOLD_SUREDETAILS, "5"
        // returns NEWGOLDBUYDETAILS, and any other string such as "1" or "" falls through to
        // ORDERSETTMENT.
        if (state.equals("4")) {
            return RequestCode.PRODUCE_EASY_GOLD_SUREDETAILS;
        } else if (state.equals("5")) {
            return RequestCode.NEWGOLDBUYDETAILS;
        } else {
            return RequestCode.ORDERSETTMENT;
        }
    }
}
