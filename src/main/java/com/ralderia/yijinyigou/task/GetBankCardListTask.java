/*
 * Fetches one page of the bank cards the user has bound, with a GET to getUserBankList. The paging
 * values arrive as strings and go into the map unchanged, so any formatting is up to the caller.
 * parse decodes the reply into GetBankCardListResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBankCardListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取银行卡列表
 * 
 */
public class GetBankCardListTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String pageNum;
    private String pageSize;

    /**
     * The parameter order is pageNum before pageSize, the reverse of GeneralizeRecordTask, so
     * callers must pass the arguments in this order.
     */
    public GetBankCardListTask(String token, String random, String pageNum, String pageSize) {
        super();
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        // The strings are not checked; a value such as "abc" or an empty string is sent as it
        // stands.
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/user/getUserBankList", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        GetBankCardListResponse lr = gson.fromJson(response, GetBankCardListResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_BANK_CARD_LIST;
    }

}
