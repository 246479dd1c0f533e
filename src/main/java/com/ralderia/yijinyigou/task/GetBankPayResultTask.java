/*
 * Checks the result of a gateway (bank) payment by sending an order number with the token and
 * random value to wBankPayState as a GET. The reply is decoded into GetWxPayResultResponse, the
 * type named for WeChat pay results, and the task reports GET_BANK_PAY_RESULT.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPayResultResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取网关支付结果
 * 
 */
public class GetBankPayResultTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String orderNo;

    public GetBankPayResultTask(String token, String random, String orderNo) {
        super();
        this.token = token;
        this.random = random;
        this.orderNo = orderNo;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        // orderNo names the payment whose state is asked for; it is sent unchanged.
        treeMap.put("orderNo", orderNo);
        RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/pay/pay/wBankPayState", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // The bank pay state reply is read with the WeChat result type, so its fields must match
        // that type's JSON names.
        GetWxPayResultResponse lr = gson.fromJson(response, GetWxPayResultResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_BANK_PAY_RESULT;
    }

}
