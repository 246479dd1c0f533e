/*
 * Loads the convenience product kinds and activities with a POST request that carries only token
 * and random, and parses the reply into GetGoldConvenienceTypeAndActivityListResponse. With no
 * filter parameter, the request depends only on those two values.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceTypeAndActivityListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取黄金提货便利种类以及活动
 *
 */
public class GetGoldConvenienceTypeAndActivityListTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;

	public GetGoldConvenienceTypeAndActivityListTask(String token , String random) {
		this.token = token ;
		this.random = random ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// The sorted map yields random, then token.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/listSearch" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		// Gson maps the reply by field name. Fields absent from the JSON keep their defaults, and
		// malformed JSON throws JsonSyntaxException.
		return gson.fromJson(responseBody, GetGoldConvenienceTypeAndActivityListResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_GOLD_CONVENIENCE_TYPE_ACTIVITY_LIST;
	}

}
