/*
 * Fetches a post's details with a GET to the postBar postDetails endpoint, sending postBarId
 * together with the token and random value. parse asks Gson for StrategyNewsListDetailsResponse,
 * so the HttpResponse it returns is that subtype at run time. The task reports
 * RequestCode.STRATEGYNEWSLISTDETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyNewsListDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：根据帖子id获取帖子详情
 */
public class StrategyNewDetailsTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String postBarId;

    public StrategyNewDetailsTask(String token, String random, String postBarId){

    this.token=token;
    this.random=random;
    this.postBarId=postBarId;
    }

    @Override
    protected RequestBean creatRequest()
    {
        // The keys iterate as postBarId, random, token, and a new map is built on each call rather
        // than kept in a field.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("postBarId",postBarId);
        return new RequestBean(token,map, "http://api.example/user/postBar/postDetails",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }


    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,StrategyNewsListDetailsResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STRATEGYNEWSLISTDETAILS;
    }


}
