/*
 * Fetches one page of the user's rank list through a GET to getMyYiMasterRank with token, random,
 * pageNum and pageSize, and decodes it into YiTeacherBangResponse. YiTeacherRecordTask uses the
 * same parameters against a history endpoint.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherBangResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class YiTeacherBangTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String pageNum;
	private String pageSize;

	/**
	 * pageNum and pageSize are Strings and are sent unchecked, so a value such as "0" or "-1"
	 * reaches the server as is.
	 */
	public YiTeacherBangTask(String token, String random, String pageNum, String pageSize) {
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is pageNum, pageSize, random, token; "pageNum" comes first because 'N'
		// precedes 'S'.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("pageNum", pageNum) ;
		parms.put("pageSize", pageSize) ;

		return new RequestBean(token, parms, "http://api.store.example/experience/getMyYiMasterRank", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// The page is returned as a YiTeacherBangResponse typed as HttpResponse.
		return gson.fromJson(response, YiTeacherBangResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.YITEACHERBANG;
	}
}
