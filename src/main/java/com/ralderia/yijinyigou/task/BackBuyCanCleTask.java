/*
 * Cancels a recovery order by id through a POST carrying token, random and orderId. It parses the
 * reply into a BackBuyCanCleResponse tagged RequestCode.BACK_BUY_CANCLE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BackBuyCanCleResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BackBuyCanCleTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String orderId ;

    /**
     * The order id is a string stored without checks, so an empty or null id is still placed in
     * the map and sent.
     */
    public BackBuyCanCleTask(String token , String random , String orderId) {
        this.token = token ;
        this.random = random ;
        this.orderId = orderId ;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String , String> treeMap = new TreeMap<String, String>();

        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;
        treeMap.put("orderId" , orderId) ;

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/cancelGoldRecoverOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        // The declared return type is HttpResponse, so a caller needing fields specific to
        // BackBuyCanCleResponse must cast to it.
        Gson gson = new Gson() ;
        return gson.fromJson(json , BackBuyCanCleResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.BACK_BUY_CANCLE;
    }
}
