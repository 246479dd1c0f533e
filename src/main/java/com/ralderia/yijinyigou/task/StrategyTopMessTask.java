/*
 * Fetches notices with a GET to the goldRightOrder getActiveNotice endpoint, sending only the
 * token and random value. parse asks Gson for ActiveMessResponse, which is returned through the
 * HttpResponse signature, and the task reports RequestCode.ACTIVITEMESSCODE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveMessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：头部主推信息
 */
public class StrategyTopMessTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public StrategyTopMessTask(String token,String random){
    this.token=token;this.random=random;
    }

    @Override
    protected RequestBean creatRequest()
    {
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        return new RequestBean(token,map, "http://api.example/goldRightOrder/getActiveNotice",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so a caller may get null instead of an
        // ActiveMessResponse.
        return gson.fromJson(str,ActiveMessResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.ACTIVITEMESSCODE;
    }


}
