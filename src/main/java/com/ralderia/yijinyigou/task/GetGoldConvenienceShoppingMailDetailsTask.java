/*
 * POSTs an id to fetch a new order's details and parses the reply into
 * GetGoldConvenienceShoppingMailDetailsResponse. The constructor stores the three strings, and
 * creatRequest reads them back into the map. The request shape matches
 * GetGoldConvenienceShoppingMailNowBuyTask; only the endpoint differs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取新订单详情
 *
 */
public class GetGoldConvenienceShoppingMailDetailsTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String id ;

	public GetGoldConvenienceShoppingMailDetailsTask(String token , String random , String id) {
		this.token = token ;
		this.random = random ;
		this.id = id ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Keys sort as id, random, token no matter the order they are put in.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("id" , id ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/getNewOrder" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetGoldConvenienceShoppingMailDetailsResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// The constant result code does not vary with id.
		return RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_DETAILS ;
	}

}
