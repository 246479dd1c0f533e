/*
 * Builds a GET request that sends the token and random values to the experience
 * checkIsHaveAccountRecord endpoint, then parses the JSON reply into a base HttpResponse with
 * Gson. The task is tagged RequestCode.YITEACHERGETWEIGHTISSHOW. The constructor only stores its
 * two arguments, and creatRequest reads them later. Each call builds a fresh TreeMap, so repeated
 * calls yield separate maps.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：根据用户token查询拼人气是否有模拟投注记录
 */
public class SimulateGetWeightIsShowTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public SimulateGetWeightIsShowTask(String token,String random){
    this.token=token;this.random=random;
    }

    @Override
    protected RequestBean creatRequest()
    {
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        return new RequestBean(token,map, "http://api.example/experience/checkIsHaveAccountRecord",null);
    }

    /**数据请求类型 1 get *2 post*/
    @Override
    protected int HttType() {
        return HTTPGET;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,HttpResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.YITEACHERGETWEIGHTISSHOW;
    }


}
