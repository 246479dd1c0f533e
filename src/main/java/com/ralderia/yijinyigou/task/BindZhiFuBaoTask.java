/*
 * Describes one POST call to user/bindAliPay through HttpTask overrides. creatRequest packs the
 * three constructor values into a request, HttType picks POST, parse decodes the reply as a plain
 * HttpResponse, and identifiter tags it with RequestCode.BIND_ZHI_FU_BAO.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BindZhiFuBaoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String alipayNum;

    public BindZhiFuBaoTask(String token, String random, String alipayNum) {
        super();
        this.token = token;
        this.random = random;
        this.alipayNum = alipayNum;
    }

    @Override
    protected RequestBean creatRequest() {
        // The TreeMap keeps the parameters in ascending key order (alipayNum, random, token)
        // whatever order they are put in, and the token is also handed to RequestBean on its own.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("alipayNum", alipayNum);
        return new RequestBean(token, map, "https://api.shop.example/user/bindAliPay", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        return gson.fromJson(responseBody, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BIND_ZHI_FU_BAO;
    }
}
