/*
 * Fetches the product types for the current user from goldRightOrder getProductTypeByUserId and
 * parses them into Service2ProductInfoResponse. The user is identified only through the token and
 * random values passed in; no user id parameter is sent.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.Service2ProductInfoResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 按用户获取产品类型 */
public class Service2ProductInfoTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public Service2ProductInfoTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"http://shop.example/goldRightOrder/getProductTypeByUserId", null);
	}

	/**
	 * This query is sent as POST, not GET; HTTPPOST is used unqualified, so it comes from the
	 * HttpTask hierarchy.
	 */
	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, Service2ProductInfoResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SERVICE2PRODUCTINFOT;
	}

}
