/*
 * Pays an activity order by posting orderId, payType and source, with token and random, to
 * user/payOrder, then decodes a plain HttpResponse tagged PAY_ACTIVITY_ORDER. The newBuy payment
 * tasks fix source to "Android" and read their values from an OrderSettleMentBean; here every
 * parameter comes straight from the constructor, and no success-specific subclass is decoded.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//支付活动订单
public class PayActivityOrderTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String orderId;
    private String payType;
    private String source;

    public PayActivityOrderTask(String token, String random, String orderId, String payType, String source) {
        this.token = token;
        this.random = random;
        this.orderId = orderId;
        this.payType = payType;
        this.source = source;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("orderId", orderId);
        map.put("payType", payType);
        // source is whatever the caller passes; this class gives it no default value.
        map.put("source", source);

        return new RequestBean(token, map, "http://api.shop.example/user/payOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();

        return gson.fromJson(respones, HttpResponse.class);

    }

    @Override
    protected int identifiter() {
        return RequestCode.PAY_ACTIVITY_ORDER;
    }
}
