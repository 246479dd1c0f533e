/*
 * Sends a GET to the getUserAliPay endpoint with token and random, reads the reply as
 * GetZhiFuBaoResponse and reports it under RequestCode.GET_ZHI_FU_BAO through the HttpTask
 * callback.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetZhiFuBaoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取支付宝账号请求
 *
 */

public class GetZhiFuBaoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetZhiFuBaoTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // TreeMap keeps keys sorted, so HttpTask.GetRequest builds the query as ?random=R&token=T
        // and the same ordered map is passed to RegexUtils.getSign for the sign header.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);

        return new RequestBean(token, map, "http://api.shop.example/user/getUserAliPay", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override

    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse protocol;
        // The fallback error body from HttpTask also passes through here, so it too becomes a
        // GetZhiFuBaoResponse whose code decides between onSuccess and onFail.
        protocol = gson.fromJson(response, GetZhiFuBaoResponse.class);
        return protocol;
    }


    @Override
    protected int identifiter() {
        return RequestCode.GET_ZHI_FU_BAO;
    }


}
