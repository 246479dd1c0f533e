/*
 * Loads a page of VIP profit records by GET and parses it into GetBuyVipRecordReponse. The
 * constructor keeps token, random and the two page strings. creatRequest sends all four in a
 * key-sorted map, and identifiter always returns GETBUYVIPRECORD.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyVipRecordReponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取Vip收益记录
 */

public class GetVipBuyRecordTask extends HttpTask<HttpResponse> {
    private String token,random,pageNum,pageSize;

    /**
     * Order is token, random, page number, page size; swapping the two page strings still
     * compiles, since all are String.
     */
    public GetVipBuyRecordTask(String token, String random, String pageNum, String pageSize) {
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The token appears twice: as RequestBean's first argument and in the map under "token".
        return new RequestBean(token,map, "http://app.service.example/user/getMyProfitRecord",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetBuyVipRecordReponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETBUYVIPRECORD;
    }
}
