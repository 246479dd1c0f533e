/*
 * Sends the token, random, upOrDown and guessDiscount values as GET parameters to the experience
 * startGuessForApp endpoint. The JSON reply is parsed into a base HttpResponse with Gson and
 * tagged RequestCode.STARTSIMULATE. The constructor stores its arguments, and creatRequest copies
 * them into a new map each time it runs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：开始模拟约一约
 */
public class StartSimulateTask  extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String upOrDown;
    private String guessDiscount;
    private String phone;
    

    public StartSimulateTask(String token,String random,String upOrDown,String guessDiscount,String phone){
    this.token=token;
    this.random=random;
    this.upOrDown=upOrDown;
    this.guessDiscount=guessDiscount;
    this.phone=phone;

    }

    @Override
    protected RequestBean creatRequest()
    {
        // The TreeMap sorts the keys as guessDiscount, random, token, upOrDown, so that is the
        // order the parameters iterate in.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("upOrDown",upOrDown);
        map.put("guessDiscount",guessDiscount);

        return new RequestBean(token,map, "http://api.example/experience/startGuessForApp",null);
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
        return RequestCode.STARTSIMULATE;
    }


}
