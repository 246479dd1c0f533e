/*
 * Sends six string parameters to the goldRightOrder startGuess endpoint as a GET: token, random,
 * productTypeId, downOrUp, orderId and guessDisCount. The reply is parsed into a base HttpResponse
 * with Gson and tagged RequestCode.STARTGUESS. Values are captured in the constructor and copied
 * into the parameter map only when creatRequest runs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：约一约
 */
public class StartGuessTask extends HttpTask<HttpResponse> {

    private String token;
    private String random;
    private String productTypeId;
    //涨或跌竞猜
    private String downOrUp;
    private String orderId;
    //跌或涨的数值
    private String guessDisCount;



    public StartGuessTask(String token,String random,String productTypeId,String downOrUp,String orderId,String guessDisCount){
        this.token=token;
        this.random=random;
        this.productTypeId=productTypeId;
        this.downOrUp=downOrUp;
        this.orderId=orderId;
        this.guessDisCount=guessDisCount;

    }

    @Override
    protected RequestBean creatRequest()
    {
        // TreeMap keeps keys in String order, so the map iterates downOrUp, guessDisCount,
        // orderId, productTypeId, random, token whatever the put order. A null field becomes a
        // null value, which TreeMap accepts.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("productTypeId",productTypeId);
        map.put("downOrUp",downOrUp);
        map.put("orderId",orderId);
        map.put("guessDisCount",guessDisCount);
        return new RequestBean(token,map, "http://api.example/goldRightOrder/startGuess",null);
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
        return RequestCode.STARTGUESS;
    }


}
