/*
 * Fetches the user's challenge record with a GET request that carries only token and random, and
 * parses the reply into GetGreenHandRecordResponse. The constructor fields feed creatRequest, and
 * the result is tagged with GETGREENHAND2RECORD.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGreenHandRecordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取新手挑战记录 
 *
 */
public class GetGreenHandRecordTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;

	public GetGreenHandRecordTask(String token , String random) {
		this.token = token ;
		this.random = random ;
	}
	
	@Override
protected RequestBean creatRequest() {
	// Sorted key order is random, token.
	TreeMap<String , String> map = new TreeMap<String, String>() ;
	map.put("token" , token ) ;
	map.put("random" , random ) ;
	return new RequestBean(token , map , "http://api.metalshop.example/experience/getMyChallengeRecord" , null) ;
}
@Override
protected int HttType() {
	return HTTPGET;
}

@Override
protected HttpResponse parse(String responseBody) {
	Gson gson = new Gson() ; 
	// A fresh Gson is built on each call. Fields missing from the JSON stay at their defaults in
	// GetGreenHandRecordResponse.
	return gson.fromJson(responseBody, GetGreenHandRecordResponse.class) ;
}

	@Override
	protected int identifiter() {
		return RequestCode.GETGREENHAND2RECORD ;
	}

}
