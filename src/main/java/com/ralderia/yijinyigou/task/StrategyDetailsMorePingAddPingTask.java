/*
 * Sends the token, random value, postCommentId and reply text to the user commentReply endpoint
 * with HTTPPOST. Gson turns the reply into a base HttpResponse, and the task reports
 * RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGADDPING.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：回复评论
 */
public class StrategyDetailsMorePingAddPingTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String postCommentId;
    private String commentContent;

    /**
     * The argument order here is the comment id first and the text second, the reverse of
     * StrategyDetailsAddPingTask, which takes the text before the post id. All four are strings,
     * so swapping them compiles but sends the wrong values.
     */
    public StrategyDetailsMorePingAddPingTask(String token,String random,String postCommentId,String commentContent){
    this.token=token;
    this.random=random;
    this.postCommentId=postCommentId;
    this.commentContent=commentContent;
    }

    @Override
    protected RequestBean creatRequest()
    {
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("commentContent",commentContent);
        map.put("postCommentId",postCommentId);

        return new RequestBean(token,map, "http://api.example/user/commentReply",null);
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
        return RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGADDPING;
    }


}
