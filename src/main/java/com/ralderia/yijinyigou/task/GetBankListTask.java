/*
 * Requests the list of banks the service supports with a GET that carries only the token and
 * random value. The reply is decoded into GetBankListResponse and tagged GET_BANK_LIST, which
 * keeps it distinct from GetBankCardListTask, the user's own bound cards.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBankListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取支持的银行
 * 
 */
public class GetBankListTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public GetBankListTask(String token, String random) {
        super();
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/user/getBankList", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty reply, so the task's result can be null.
        GetBankListResponse lr = gson.fromJson(response, GetBankListResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_BANK_LIST;
    }

}
