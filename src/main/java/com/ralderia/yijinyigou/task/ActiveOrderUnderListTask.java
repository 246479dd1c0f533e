/*
 * Requests one page of orders by POST and tags the task with RequestCode.ACTIVITEORDERUNDETERCODE.
 * type is both sent to the server and used to choose how the reply is parsed: "1" yields an
 * UnderResponse, and any other value yields an ActiveOrderJoingResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.UnderResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderUnderListTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String pageNum ;
    private String pageSize ;
    private String type ;

    /**
     * type comes before the paging values, unlike the field order, so callers pass (token, random,
     * type, pagenum, pagesize). Page number and size stay strings and are sent as given, with no
     * checks.
     */
    public ActiveOrderUnderListTask(String token , String random , String type , String pagenum , String pagesize) {
        this.token = token ;
        this.random = random ;
        this.pageNum = pagenum ;
        this.pageSize = pagesize ;
        this.type = type ;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token);
        treeMap.put("random" , random);
        treeMap.put("type" , type);
        treeMap.put("pageNum" , pageNum);
        treeMap.put("pageSize" , pageSize);

        return new RequestBean(token, treeMap, "https://api.store.example/goldRightOrder/getActiveOrdertList", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        // A null type throws NullPointerException here, even though TreeMap.put accepted it as a
        // value in creatRequest.
        if (type.equals("1")) {
            return gson.fromJson(json , UnderResponse.class) ;
        }else {
            return gson.fromJson(json , ActiveOrderJoingResponse.class) ;
        }
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVITEORDERUNDETERCODE;
    }
}
