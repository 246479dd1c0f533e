/*
 * Posts a comment by sending the token, random value, comment text and postBarId to the user
 * postComment endpoint, using HTTPPOST rather than HTTPGET. The reply is parsed into a base
 * HttpResponse with Gson and tagged RequestCode.STRATEGYNEWSLISTDETAILSADDPING.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：发表评论
 */
public class StrategyDetailsAddPingTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String commentContent;
    private String postBarId;

    public StrategyDetailsAddPingTask(String token,String random,String commentContent,String postBarId){

    this.token=token;
    this.random=random;
    this.commentContent=commentContent;
    this.postBarId=postBarId;

    }

    @Override
    protected RequestBean creatRequest()
    {
        // In the TreeMap the keys iterate as commentContent, postBarId, random, token. The comment
        // text goes in as given, with no trimming or length check here.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("commentContent",commentContent);
        map.put("postBarId",postBarId);

        return new RequestBean(token,map, "http://api.example/user/postComment",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPPOST;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,HttpResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STRATEGYNEWSLISTDETAILSADDPING;
    }


}
