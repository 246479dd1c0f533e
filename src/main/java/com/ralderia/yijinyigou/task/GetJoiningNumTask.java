/*
 * Requests a count from getMyGuessListCountForApp with a GET carrying token, random and isXsType,
 * and parses the reply into GetJoiningNumResponse. The isXsType value also picks the request code,
 * so one class serves two kinds of count.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetJoiningNumResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetJoiningNumTask extends HttpTask<HttpResponse>  {
    private String token;
    private String random;
    private String isXsType;
    public GetJoiningNumTask(String token,String random, String isXsType){
        this.token = token;
        this.random = random;
        this.isXsType = isXsType;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("isXsType", isXsType);
        return new RequestBean(token,map, "http://api.shop.example/experience/getMyGuessListCountForApp",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetJoiningNumResponse.class);
    }

    /**
     * Only the exact string "1" yields GETJOININGNUM; every other value, such as "0" or "2",
     * yields GETJOININGNUM2. isXsType must not be null, since equals is called on it.
     */
    @Override
    protected int identifiter() {
        return isXsType.equals("1")?RequestCode.GETJOININGNUM:RequestCode.GETJOININGNUM2;
    }
}
