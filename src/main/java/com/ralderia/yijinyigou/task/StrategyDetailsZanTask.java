/*
 * Posts the token, random value and commentId with HTTPPOST to the postBar commentDianzan
 * endpoint. The reply is parsed with Gson into a base HttpResponse tagged
 * RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：评论点赞
 */
public class StrategyDetailsZanTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String commentId;

    public StrategyDetailsZanTask(String token, String random, String commentId){

    this.token=token;
    this.random=random;
    this.commentId=commentId;

    }

    @Override
    protected RequestBean creatRequest()
    {
        // Here the field is sent under its own name, commentId. StrategyHotZanTask and
        // StrategyNewsZanTask instead send their commentId field under the key postBarId.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("commentId",commentId);

        return new RequestBean(token,map, "http://api.example/user/postBar/commentDianzan",null);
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
        return RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN;
    }


}
