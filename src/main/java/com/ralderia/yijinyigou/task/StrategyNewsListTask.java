/*
 * Requests one page of the newestPostList endpoint with a GET, sending pageNum and pageSize as
 * strings beside the token and random value. The reply is parsed with Gson into
 * StrategyNewsResponse, the type StrategyHotListTask also uses, and tagged
 * RequestCode.STRATEGYNEWSLIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：分页列出最新帖子列表
 */
public class StrategyNewsListTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String pageNum;
    private String pageSize;

    public StrategyNewsListTask(String token,String random,String pageNum,String pageSize){

    this.token=token;
    this.random=random;
    this.pageNum=pageNum;
    this.pageSize=pageSize;
    }

    @Override
    protected RequestBean creatRequest()
    {
        // Keys iterate in String order as pageNum, pageSize, random, token. The page values are
        // put in unchanged, with no check here.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return new RequestBean(token,map, "http://api.example/user/postBar/newestPostList",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,StrategyNewsResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.STRATEGYNEWSLIST;
    }


}
