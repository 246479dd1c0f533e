/*
 * Pages through guessing records without a phone filter, using GET to a different endpoint than
 * GetExperRecordTask, and parses the reply into the same ExperRecordResponse. The constructor
 * values are read only when creatRequest builds the map.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperRecordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取竞猜记录2
 *
 */
public class GetExperRecordTask2 extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String pageNum ;
	private String pageSize ;

	public GetExperRecordTask2(String token , String random , String pageNum , String pageSize) {
		this.token = token ;
		this.random = random ;
		this.pageNum = pageNum ;
		this.pageSize = pageSize ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// The map holds four keys, sorted pageNum, pageSize, random, token. Leaving out phone is
		// the request difference from GetExperRecordTask, apart from the endpoint.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("pageNum" , pageNum ) ;
		map.put("pageSize" , pageSize ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/experience/getGuessRecordForApp", null) ;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, ExperRecordResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// EXPERRECORD2 differs from GetExperRecordTask's EXPERRECORD even though both tasks
		// produce the same response class.
		return RequestCode.EXPERRECORD2 ;
	}

}
