/*
 * Looks up one delivery order by jqOrderId through a POST to goldRightOrder/getDeliveryOrderInfo
 * and decodes the answer as BuyGoldDealOrderExtractGoldDetailsResponse. The task holds no other
 * state, so each lookup of a different order needs a new instance.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderExtractGoldDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuyGoldDealOrderExtractGoldDetailsTask extends
        HttpTask<HttpResponse> {

    private String token;
    private String random;
    /**
     * Sent under the key jqOrderId, not the orderId key the other detail task uses. Renaming this
     * field leaves the key alone, since the key is the literal in the put call.
     */
    private String jqOrderId;

    public BuyGoldDealOrderExtractGoldDetailsTask(String token, String random,
                                                  String jqOrderId) {
        super();
        this.token = token;
        this.random = random;
        this.jqOrderId = jqOrderId;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("jqOrderId", jqOrderId);
        return new RequestBean(token, map,
                "https://api.shop.example/goldRightOrder/getDeliveryOrderInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        return gson.fromJson(responseBody,
                BuyGoldDealOrderExtractGoldDetailsResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD_DETAILS;
    }

}
