/*
 * Loads the user's red gold envelopes for activities with a GET that carries the token and random
 * value. Each call to creatRequest builds a fresh parameter map. parse decodes the reply into
 * GetActivityRedGoldResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 关于该人员参与的活动信息
 * 
 */
public class GetActivityRedGoldTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public GetActivityRedGoldTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		// Only these two parameters are sent; no paging is given, so any limit on the list is left
		// to the endpoint.
		treeMap.put("token", token);
		treeMap.put("random", random);
		RequestBean requestBean = new RequestBean(token, treeMap,
				"http://api.shop.example/experience/redGoldEnvelopes/getUserRedGoldEnvelopes", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		GetActivityRedGoldResponse lr = gson.fromJson(response,
				GetActivityRedGoldResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETACTIVITYUSERREDGOLD;
	}
}
