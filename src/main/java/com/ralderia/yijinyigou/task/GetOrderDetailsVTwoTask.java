/*
 * Fetches one order's details by GET from the getOrderDetailV2 path and decodes the reply as
 * GetOrderDetailsVTwoResponse. It follows GetOrderDetailsTask but sends the id under the key
 * "orderId". It also tags its result with GET_ORDER_DETAILS_V_TWO, so results from the two classes
 * carry different codes.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetOrderDetailsVTwoTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String orderId;

    public GetOrderDetailsVTwoTask(String token, String random, String orderId) {
        super();
        this.token = token;
        this.random = random;
        this.orderId = orderId;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", token);
        params.put("random", random);
        // Sorted, the keys go out as orderId, random, token, and the order id is sent as it was
        // given.
        params.put("orderId", orderId);
        String url = "http://api.example/user/getOrderDetailV2";
        return new RequestBean(token, params, url, null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson mGson = new Gson();
        return mGson.fromJson(response, GetOrderDetailsVTwoResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_ORDER_DETAILS_V_TWO;
    }

}
