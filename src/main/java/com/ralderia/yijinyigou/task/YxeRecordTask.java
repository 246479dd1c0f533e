/*
 * Builds a paged record query for HttpTask in which the type string picks both the response class
 * and the request code. creatRequest sends token, random, pageNum, pageSize and type as a
 * key-sorted GET parameter map. parse and identifiter branch on the same type, so the parsed
 * object and its code always match.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TakeMoneyResponse;
import com.ralderia.yijinyigou.response.TuiGuangLingRedRecordResponse;
import com.ralderia.yijinyigou.response.TuiGuangRecordResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 记录查询，按type解析成不同的记录类型
 */
public class YxeRecordTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageNum;
    private String pageSize;
    private String type;

    public YxeRecordTask(String token, String random, String pageNum, String pageSize, String type) {
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
    }


    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        return new RequestBean(token, map, "http://api.goldshop.example/goldBuy/yxeRecord", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String jsonString) {
        Gson gson = new Gson();

        // Type "1" parses as TuiGuangRecordResponse and "2" as TuiGuangLingRedRecordResponse; any
        // other value, such as "3", falls through to TakeMoneyResponse, and a null type throws
        // NullPointerException here.
        return type.equals("1") ? gson.fromJson(jsonString, TuiGuangRecordResponse.class) :
                type.equals("2") ? gson.fromJson(jsonString, TuiGuangLingRedRecordResponse.class) :
                        gson.fromJson(jsonString, TakeMoneyResponse.class);
    }

    @Override
    protected int identifiter() {
        // Mirrors parse: "1" gives YXERECORD, "2" gives YXERECORD2 and anything else gives
        // YXERECORD3, so a new type needs both branches changed.
        return type.equals("1") ? RequestCode.YXERECORD :
                type.equals("2") ? RequestCode.YXERECORD2 : RequestCode.YXERECORD3;
    }


}
