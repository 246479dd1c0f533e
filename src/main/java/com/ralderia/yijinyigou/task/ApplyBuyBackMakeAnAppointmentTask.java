/*
 * Books a buy-back pickup by POST. The constructor takes contact, address, pickup date, price,
 * weight and the bound order number, and creatRequest puts them all into a sorted map with token
 * and random. parse returns a plain HttpResponse. ApplyBuyBackMakeAnAppointmentTask2 and 3 share
 * its identifier, RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT, so a handler keyed on that code
 * cannot tell the three apart by code alone.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ApplyBuyBackMakeAnAppointmentTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String address ;
    private String name ;
    private String phone ;
    private String pickUpDate ;
    private String recoverPrice ;
    private String weight ;
    private String bindOrderNo ;

    /**
     * Price, weight and date arrive as strings and are forwarded untouched, so units and formats
     * are whatever the caller supplies.
     */
    public ApplyBuyBackMakeAnAppointmentTask(String token, String random, String address, String name, String phone, String pickUpDate, String recoverPrice, String weight, String bindOrderNo) {
        this.token = token;
        this.random = random;
        this.address = address;
        this.name = name;
        this.phone = phone;
        this.pickUpDate = pickUpDate;
        this.recoverPrice = recoverPrice;
        this.weight = weight;
        this.bindOrderNo = bindOrderNo;
    }

    @Override
    protected RequestBean creatRequest() {

        // Keys sort as address, bindOrderNo, name, phone, pickUpDate, random, recoverPrice, token,
        // weight, independent of the put order.
        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token);
        treeMap.put("random" , random);
        treeMap.put("pickUpDate" , pickUpDate);
        treeMap.put("address" , address);
        treeMap.put("phone" , phone);
        treeMap.put("name" , name);
        treeMap.put("recoverPrice" , recoverPrice);
        treeMap.put("weight" , weight);
        treeMap.put("bindOrderNo" , bindOrderNo);

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/applyBuyBack", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json, HttpResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT;
    }
}
