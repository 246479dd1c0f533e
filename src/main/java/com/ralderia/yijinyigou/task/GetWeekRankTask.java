/*
 * Loads a page of the weekly rank by GET and parses it into GetWeekRankResponse tagged with
 * GETWEEKRANK. Unlike most tasks here, it sends phone instead of token in the map and keeps token
 * only for RequestBean's first argument.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取周排行接口
 */

public class GetWeekRankTask extends HttpTask<HttpResponse> {
    private String token,phone,random,pageNum,pageSize;

    /**
     * Order is token, phone, random, page number, page size; the first two are both Strings, so
     * swapping them still compiles.
     */
    public GetWeekRankTask(String token,String phone, String random, String pageNum, String pageSize) {
        this.token = token;
        this.phone = phone;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // The keys sort as pageNum, pageSize, phone, random; no "token" key is sent.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return new RequestBean(token,map, "http://app.service.example//experience/getGuessRank",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetWeekRankResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETWEEKRANK;
    }
}
