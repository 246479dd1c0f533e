/*
 * Posts an order number to a result endpoint and returns the reply as a plain HttpResponse tagged
 * RequestCode.ALIPAYRESULTCODE. Only token, random and the order number are sent.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AliPayWorkResultTask extends HttpTask<HttpResponse> {
    private String token ;
    private String random ;
    private String orderno ;

    public AliPayWorkResultTask(String token, String random, String orderno) {
        this.token = token;
        this.random = random;
        this.orderno = orderno;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String,String> treeMap = new TreeMap<String,String>() ;
        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;
        // The field is named orderno, but the key the server sees is orderNo with a capital N.
        // Renaming the field changes nothing on the wire, but the key string must stay as written.
        treeMap.put("orderNo" , orderno) ;

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/newpre/call/cal", null);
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
        return RequestCode.ALIPAYRESULTCODE;
    }
}
