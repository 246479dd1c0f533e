/*
 * Reads the user's nickname with a GET to getUserNickName, sending token and random, and tags the
 * call GET_MINE_NICK_NAME. The reply is decoded in two stages, so only a success reply is turned
 * into GetMineNickNameResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMineNickNameResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMineNickNameTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;

    public GetMineNickNameTask(String token, String random){
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        return new RequestBean(token,map, "http://api.shop.example/user/getUserNickName",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    /**
     * The body is first parsed as a plain HttpResponse to read its code. If that code equals
     * Constant.REQUEST_SUCCESS_CODE1, the body is parsed again as the nickname type; otherwise a
     * third parse returns a plain HttpResponse.
     */
    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        // only a 1001 response carries the nickname payload
        return gson.fromJson(body, HttpResponse.class).getCode()== Constant.REQUEST_SUCCESS_CODE1? gson.fromJson(body,GetMineNickNameResponse.class):gson.fromJson(body,HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_MINE_NICK_NAME;
    }
}
