/*
 * Asks user/getUserAcount for one page of records with a GET and decodes the reply as
 * BuyGoldBackMoneyResponse, tagged with RequestCode.BUYGOLDBACKMONEY. Paging is driven by the
 * caller: since the fields are set only in the constructor, each further page needs a new task
 * with a different pageNum.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldBackMoneyResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuyGoldBackMoneyTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageSize;
    private String pageNum;

    public BuyGoldBackMoneyTask(String token, String random, String pageSize, String pageNum) {
        super();
        this.token = token;
        this.random = random;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // Keys sort as pageNum, pageSize, random, token, with pageNum before pageSize because 'N'
        // (78) is below 'S' (83).
        return new RequestBean(token, map, "https://api.shop.example/user/getUserAcount", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        return gson.fromJson(responseBody, BuyGoldBackMoneyResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUYGOLDBACKMONEY;
    }
}
