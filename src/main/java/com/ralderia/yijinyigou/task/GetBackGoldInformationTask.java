/*
 * Posts a bound order number with the token and random value to getCompanyAndUserAdress, which
 * returns both the company address and the user's address for a buy-back. The reply becomes
 * GetBackGoldInformationResponse and the task reports GET_BACk_GOLD_INFORMATION.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackGoldInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 回购时获取公司与用户地址
 * 
 */
public class GetBackGoldInformationTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String bindOrderNo;

    public GetBackGoldInformationTask(String token, String random, String bindOrderNo) {
        super();
        this.token = token;
        this.random = random;
        this.bindOrderNo = bindOrderNo;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("token", token);
        map.put("random", random);
        // bindOrderNo selects which bound order the addresses are looked up for; it is sent
        // unchanged as a string.
        map.put("bindOrderNo", bindOrderNo);
        RequestBean requestBean = new RequestBean(token, map, "http://api.shop.example/goldBuy/getCompanyAndUserAdress", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        GetBackGoldInformationResponse lr = gson.fromJson(response, GetBackGoldInformationResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        // GetBackGoldInformationTask2 sends the same request but reports a different code, so this
        // code is the only way to tell their results apart.
        return RequestCode.GET_BACk_GOLD_INFORMATION;
    }
}
