/*
 * Pages through guess records with a GET to goldRightOrder/getMyGuessInfo, sending token, random,
 * pageNum and pageSize. Each page is decoded as GetExperRecordRealResponse under
 * GETMYGUESSREALLIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetExperRecordRealResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMuGuessRealListTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String pageNum;
    private String pageSize;

    public GetMuGuessRealListTask(String token,String random,String pageNum,String pageSize){
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys sort as pageNum, pageSize, random, token.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return new RequestBean(token,map, "http://api.shop.example/goldRightOrder/getMyGuessInfo",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    /**
     * The body is decoded as GetExperRecordRealResponse, which must extend HttpResponse to be
     * returned here. Callers cast to that type to read its list fields, and invalid JSON makes
     * Gson throw.
     */
    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetExperRecordRealResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETMYGUESSREALLIST;
    }
}
