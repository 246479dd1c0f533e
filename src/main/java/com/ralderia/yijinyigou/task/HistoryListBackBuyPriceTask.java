/*
 * Requests the recycleHistoryPrice data for one typeName by GET, with token and random, and parses
 * it as HistoryBackBuyPriceResponse, tagged RequestCode.BACKBUYPRICE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HistoryBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 历史回购价列表
 *
 */

public class HistoryListBackBuyPriceTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    /**
     * Sent as the typeName query value, alongside token and random.
     */
    private String typeName;

    public HistoryListBackBuyPriceTask(String token, String random, String typeName) {
        this.token = token;
        this.random = random;
        this.typeName = typeName;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted keys give ?random=R&token=T&typeName=N, because "token" sorts before "typeName"
        // ('o' before 'y').
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("typeName", typeName);
        return new RequestBean(token, treeMap, "http://api.shop.example/goldBuy/recycleHistoryPrice", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // The null start is overwritten at once; the result is whatever Gson builds from the body
        // or from HttpTask's fallback error JSON.
        HttpResponse httpResponse = null;
        httpResponse = gson.fromJson(response, HistoryBackBuyPriceResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.BACKBUYPRICE;
    }
}
