/*
 * Asks for the current gold exchange price and decodes the reply into a
 * RedemptionNewPriceResponse. Unlike most tasks in this package, it uses POST rather than GET. The
 * parameters are still only token and random, collected in a key-sorted map, and the method choice
 * comes entirely from HttType.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionNewPriceResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRedemptionNewPriceTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetRedemptionNewPriceTask(String token, String random) {

        this.token =	token;
        this.random =	random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);

        // The map holds just random and token, in that order. Nothing about the amount or product
        // is sent.
        RequestBean re = new RequestBean(token,
                params, "http://api.shop.example/goldBuy/getExchangeGoldPrice", null);
        return re;
    }

    @Override
    protected int HttType() {
        // Returns HTTPPOST. The other hooks do not depend on this choice, so the map and parsing
        // stay the same.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        RedemptionNewPriceResponse re = gson.fromJson(responseBody,RedemptionNewPriceResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // The REDEMPTIONPRICE constant is fixed for this task.
        return RequestCode.REDEMPTIONPRICE;
    }

}
