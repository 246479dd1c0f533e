/*
 * Fetches store information with a GET to the goldBuy storeInfo endpoint, sending only the token
 * and random value. Although the task is typed on HttpResponse, parse asks Gson for a
 * StoreInfoResponse. Callers therefore receive that subtype and can cast to it to read its extra
 * fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StoreInfoResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：店铺信息
 */
public class StoreInfoTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public StoreInfoTask(String token,String random){
    this.token=token;this.random=random;
    }

    @Override
    protected RequestBean creatRequest()
    {
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        return new RequestBean(token,map, "http://api.example/goldBuy/storeInfo",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input and throws on malformed JSON.
        return gson.fromJson(str,StoreInfoResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STOREINFO;
    }


}
