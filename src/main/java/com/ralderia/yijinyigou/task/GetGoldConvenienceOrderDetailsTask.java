/*
 * Fetches one product's details by productId with POST and parses them into
 * GetGoldConvenienceOrderDetailsResponse. The fields are private and set only by the constructor,
 * so creatRequest always sends the values given at construction.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取黄金提货便利种类详情
 *
 */
public class GetGoldConvenienceOrderDetailsTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String productId ; 

	public GetGoldConvenienceOrderDetailsTask(String token , String random , String productId) {
		this.token = token ;
		this.random = random ;
		this.productId = productId ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Keys come out sorted as productId, random, token. The token is passed both as a map
		// entry and as RequestBean's first argument.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("productId" , productId ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/listProductInfo" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		// Gson leaves any response field absent from the JSON at its default (null, 0 or false).
		return gson.fromJson(responseBody, GetGoldConvenienceOrderDetailsResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_GOLD_CONVENIENCE_ORDER_DETAILS;
	}

}
