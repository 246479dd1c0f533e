/*
 * Fetches one page of the user's gold position orders from listPositionOrder, sending the token,
 * random value and paging strings as a POST. The reply is decoded into GetBuyGoldNumberResponse
 * and tagged GET_BUY_GOLD_NUMBER. This list task uses POST, while the other paged lists here use
 * GET.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyGoldNumberResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取购金数据
 * 
 */
public class GetBuyGoldNumberTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageNum;
    private String pageSize;

    public GetBuyGoldNumberTask(String token, String random, String pageNum, String pageSize) {
        super();
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // A fresh TreeMap is built on each call, so values set in the constructor are read again
        // every time a request is made.
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/goldRightOrder/listPositionOrder", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        // Switching this to HTTPGET would change how the paging parameters reach the server, so
        // keep it matched to what the endpoint accepts.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        GetBuyGoldNumberResponse lr = gson.fromJson(response, GetBuyGoldNumberResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_BUY_GOLD_NUMBER;
    }

}
