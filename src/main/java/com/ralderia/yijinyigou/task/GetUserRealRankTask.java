/*
 * Loads a page of the real-trade rank list by GET and parses it into GetUserRealRankResponse. The
 * constructor keeps four strings, creatRequest copies them unchanged into a key-sorted map, and
 * identifiter tags the result with GETUSERREALRANK.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserRealRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 实战排行榜
 */

public class GetUserRealRankTask extends HttpTask<HttpResponse> {
    private String token,random,pageNum,pageSize;

    /**
     * Order is token, random, page number, page size; the page values stay Strings and are sent
     * exactly as passed, e.g. "1" and "20".
     */
    public GetUserRealRankTask(String token, String random, String pageNum, String pageSize) {
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // By natural String order the keys end up as pageNum, pageSize, random, token.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return new RequestBean(token,map, "http://app.service.example/goldRightOrder/getUserGuessRank",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetUserRealRankResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETUSERREALRANK;
    }
}
