/*
 * Checks the state of one Wx payment order by GET and parses the reply into
 * GetWxPayResultResponse, tagged GET_WX_PAY_RESULT. The order is identified by the orderNo string
 * given to the constructor.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPayResultResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取微信支付结果
 */

public class GetWxPayResultTask extends HttpTask<HttpResponse> {
    private String token,random,orderNo;

    /**
     * Order is token, random, orderNo; orderNo is sent as given, with no null or format check.
     */
    public GetWxPayResultTask(String token, String random, String orderNo) {
        this.token = token;
        this.random = random;
        this.orderNo = orderNo;
    }
    @Override
    protected RequestBean creatRequest() {
        // The keys sort as orderNo, random, token regardless of insertion order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        map.put("orderNo",orderNo);
        return new RequestBean(token,map, "http://app.service.example/pay/pay/wxPayState",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetWxPayResultResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_WX_PAY_RESULT;
    }
}
