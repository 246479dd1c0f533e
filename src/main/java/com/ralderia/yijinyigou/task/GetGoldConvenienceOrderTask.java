/*
 * Loads an order by orderId with POST and deserializes the reply into
 * GetGoldConvenienceOrderResponse. The constructor values are read only by creatRequest; parse and
 * identifiter are independent of them.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceOrderResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取黄金提货便利订单页面
 *
 */
public class GetGoldConvenienceOrderTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String orderId ;

	public GetGoldConvenienceOrderTask(String token , String random , String orderId) {
		this.token = token ;
		this.random = random ;
		this.orderId = orderId ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is orderId, random, token. A null orderId is kept as a null entry.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("orderId" , orderId ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/getOrder" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		// A fresh Gson is created on each parse, and malformed JSON surfaces as
		// JsonSyntaxException.
		return gson.fromJson(responseBody, GetGoldConvenienceOrderResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_GOLD_CONVENIENCE_ORDER;
	}

}
