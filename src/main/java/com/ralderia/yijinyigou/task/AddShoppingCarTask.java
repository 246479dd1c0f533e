/*
 * Adds a product to the shopping cart by POST, optionally as part of a package. creatRequest
 * always sends token, random, num and productId, and adds packageId only when the flag string
 * equals "true". The reply is parsed as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AddShoppingCarTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String num ;
    private String packageId ;
    private String productId ;
    private String flag ;

    public AddShoppingCarTask(String token, String random, String num, String packageId, String productId , String flag) {
        this.token = token;
        this.random = random;
        this.num = num;
        this.packageId = packageId;
        this.productId = productId;
        this.flag = flag ;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String , String> treeMap = new TreeMap<String, String>();

        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;
        treeMap.put("num" , num) ;
        // The comparison is exact and case-sensitive, so "True" or "1" leaves packageId out, and a
        // null flag throws NullPointerException. Example: flag "true" with packageId "12" sends
        // five keys, while flag "false" sends four and ignores packageId.
        if (flag.equals("true")) {
            treeMap.put("packageId" , packageId) ;
        }
        treeMap.put("productId" , productId) ;

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/newBuy/insertShoppingCar", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json , HttpResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ADD_SHOPPING_CAR;
    }
}
