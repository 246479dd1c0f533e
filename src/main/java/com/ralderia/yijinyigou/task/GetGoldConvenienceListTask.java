/*
 * Lists products for the gold pickup-convenience screen with a POST request that carries paging,
 * activity type, sort and type filters, and parses the reply into GetGoldConvenienceListResponse.
 * All seven constructor strings are copied into the request map as given. Any filter passed as
 * null therefore stays in the map as a null entry and is not dropped.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取黄金提货便利列表
 *
 */
public class GetGoldConvenienceListTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String pageNum ;
	private String pageSize ;
	private String activityType ;
	private String sort ;
	private String type ;

	public GetGoldConvenienceListTask (String token , String random , String pageNum , String pageSize ,
			String activityType , String sort , String type){
		this.token = token ;
		this.random = random ;
		this.pageNum = pageNum ;
		this.pageSize = pageSize ;
		this.activityType = activityType ;
		this.sort = sort ;
		this.type = type ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is activityType, pageNum, pageSize, random, sort, token, type. "token"
		// sorts before "type" because 'o' precedes 'y'.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("pageNum" , pageNum ) ;
		map.put("pageSize" , pageSize ) ;
		map.put("activityType" , activityType ) ;
		map.put("sort" , sort ) ;
		map.put("type" , type ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/listAllProduct" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		// The reply is mapped by field name onto GetGoldConvenienceListResponse. Fields missing
		// from the JSON keep their Java defaults.
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetGoldConvenienceListResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_GOLD_CONVENIENCE_LIST;
	}

}
