/*
 * Requests one page of comments for a post with a GET to the postBar postCommentList endpoint,
 * combining postBarId with pageNum and pageSize. Gson parses the reply as
 * StrategyDetailsPingListReponse, which is returned through the HttpResponse signature. The task
 * reports RequestCode.STRATEGYNEWSLISTDETAILSPINGLIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyDetailsPingListReponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：分页根据某帖获取评论列表
 */
public class StrategyNewListDetailsPingListTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String pageNum;
    private String pageSize;
    private String postBarId;

    /**
     * Arguments come in the order token, random, pageNum, pageSize, then postBarId. All five are
     * strings, so mixing up the page values or the post id still compiles.
     */
    public StrategyNewListDetailsPingListTask(String token, String random, String pageNum, String pageSize,
								String postBarId
    ){

    this.token=token;
    this.random=random;
    this.pageNum=pageNum;
    this.pageSize=pageSize;
    this.postBarId=postBarId;
    }

    @Override
    protected RequestBean creatRequest()
    {
        // The TreeMap orders the keys as pageNum, pageSize, postBarId, random, token.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("postBarId",postBarId);
        return new RequestBean(token,map, "http://api.example/user/postBar/postCommentList",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }


    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,StrategyDetailsPingListReponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STRATEGYNEWSLISTDETAILSPINGLIST;
    }


}
