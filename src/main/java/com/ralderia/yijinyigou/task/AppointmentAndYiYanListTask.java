/*
 * Lists exchange orders filtered by a state value and serves two lists with one task. The request
 * sends exchangeId under the key orderState, and the reply is always parsed as an
 * AppointmentListResponse. identifiter picks the result code from that same value.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AppointmentAndYiYanListTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String exchangeId ;

    public AppointmentAndYiYanListTask(String token , String random , String exchangeId){
        this.token = token ;
        this.random = random;
        this.exchangeId = exchangeId ;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token);
        treeMap.put("random" , random);
        treeMap.put("orderState" , exchangeId);

        return new RequestBean(token , treeMap , "https://api.store.example/user/listExchangeOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json , AppointmentListResponse.class) ;
    }

    @Override
    protected int identifiter() {
        // "0" maps to APPOINTMENTLIST, and any other value, e.g. "1", maps to REDEMPTIONYIYANLIST.
        // This code is what separates the two lists, since the response type is the same. A null
        // exchangeId throws NullPointerException.
        return exchangeId.equals("0") ? RequestCode.APPOINTMENTLIST : RequestCode.REDEMPTIONYIYANLIST ;
    }


}
