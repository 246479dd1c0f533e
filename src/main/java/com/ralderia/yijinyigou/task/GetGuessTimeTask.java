/*
 * Requests the guessing time with a GET request that carries token and random, and parses the
 * reply into GetGuessResponse. The constructor values are stored once and read when creatRequest
 * builds the sorted map.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取竞猜时间
 *
 */
public class GetGuessTimeTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;

	public GetGuessTimeTask(String token , String random) {
		this.token = token ;
		this.random = random ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// The sorted map yields random, then token.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldRightOrder/getGuessTime" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetGuessResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// The code is constant regardless of the token or random given.
		return RequestCode.GETGUESSTIME ;
	}

}
