/*
 * Sends a cart line's specification id, buy count and line id to the server with token and random
 * as a GET. The reply comes back as a plain HttpResponse tagged
 * RequestCode.ADDORDELETESHOPPINGCAR.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AddOrDeleteShoppingCarTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String specificationId ;
    private String buyNum ;
    private String id ;

    /**
     * id is the last argument and is stored and sent as its own key, separate from
     * specificationId. Both are plain strings with no check.
     */
    public AddOrDeleteShoppingCarTask(String token, String random, String specificationId, String buyNum , String id) {
        this.token = token;
        this.random = random;
        this.specificationId = specificationId;
        this.buyNum = buyNum;
        this.id = id ;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String , String> treeMap = new TreeMap<String, String>() ;

        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;
        treeMap.put("specificationId" , specificationId) ;
        treeMap.put("buyNum" , buyNum) ;
        treeMap.put("id" , id) ;

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/newBuy/calcShoppingCarAmount", null);

    }

    @Override
    protected int HttType() {
        // This task returns HTTPGET, while AddShoppingCarTask returns HTTPPOST. Both constants are
        // inherited from HttpTask.
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json , HttpResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ADDORDELETESHOPPINGCAR;
    }
}
