/*
 * Fetches one order's details and picks the response type from the state value. creatRequest packs
 * token, random, orderId and state into a sorted map for a GET. parse reads the JSON as an
 * UnderOrderDetailsResponse when state is "1" and as an ActiveOrderDetailsResponse otherwise.
 * identifiter tags the task with RequestCode.ACTIVEOEDERDETAILSUNDER.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.UnderOrderDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderUnderDetailsTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String orderId ;
    private String state ;

    public ActiveOrderUnderDetailsTask(String token , String random , String orderId , String state) {
        this.token = token ;
        this.random = random ;
        this.orderId = orderId ;
        this.state = state ;
    }

    @Override
    protected RequestBean creatRequest() {
        // TreeMap orders keys by string comparison, so the map iterates as orderId, random, state,
        // token whatever the put order below.
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token);
        treeMap.put("random" , random);
        treeMap.put("orderId" , orderId);
        treeMap.put("state" , state);
        return new RequestBean(token, treeMap, "https://api.store.example/goldRightOrder/getActiveOrderinfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        // equals is called on the state field, so a null state throws NullPointerException here.
        // Any value other than "1", such as "0" or "2", takes the ActiveOrderDetailsResponse
        // branch.
        if (state.equals("1")) {
            return gson.fromJson(json, UnderOrderDetailsResponse.class);
        }else {
            return gson.fromJson(json, ActiveOrderDetailsResponse.class);
        }
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVEOEDERDETAILSUNDER;
    }
}
