/*
 * Fetches one page of the user's discount-credit records from getDiscountRecord with a GET. The
 * paging strings set at construction go unchanged into a sorted parameter map with the token and
 * random value, and the reply is decoded into GetDiscountRecordListResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetDiscountRecordListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取抵用金记录
 * 
 */
public class GetDiscountRecordGetTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String pageNum;
	private String pageSize;

	public GetDiscountRecordGetTask(String token, String random, String pagenum, String pageSize) {
		super();
		this.token = token;
		this.random = random;
		// The parameter is named pagenum, so plain assignment reaches the field pageNum without
		// needing "this."; renaming the parameter to pageNum would make this line assign the
		// parameter to itself.
		pageNum = pagenum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("pageNum", pageNum);
		treeMap.put("pageSize", pageSize);
		RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/user/getDiscountRecord", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// Gson maps the JSON onto GetDiscountRecordListResponse by field name, leaving missing
		// fields at their defaults.
		GetDiscountRecordListResponse lr = gson.fromJson(response, GetDiscountRecordListResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETDISCOUNTRECORD;
	}
}
