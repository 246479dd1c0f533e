/*
 * Requests a comment and its replies with a GET to the postBar commentDetailsAndReplyList
 * endpoint, keyed by commentId along with the token and random value. parse asks Gson for
 * MyBackCallResponse rather than the base type, so the result returned through the HttpResponse
 * signature is that subtype. The task reports RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGDETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyBackCallResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：根据评论id查出消息以及其下的所有回复信息
 */
public class StrategyDetailsMorePingDetailsTask  extends HttpTask<HttpResponse> {

    private String random;
    private String token;
    private String commentId;

    public StrategyDetailsMorePingDetailsTask(String token, String random, String commentId){
    this.token=token;
    this.random=random;
    this.commentId=commentId;
    }

    @Override
    protected RequestBean creatRequest()
    {
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("commentId",commentId);
        return new RequestBean(token,map, "http://api.example/user/postBar/commentDetailsAndReplyList",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }


    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        // A fresh Gson instance is built on every parse call, so no parser state is kept between
        // calls.
        return gson.fromJson(str,MyBackCallResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGDETAILS;
    }


}
