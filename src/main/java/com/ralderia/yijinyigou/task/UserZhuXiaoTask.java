/*
 * POSTs phone, random and token to the login delete endpoint and returns the reply decoded as
 * HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class UserZhuXiaoTask extends HttpTask<HttpResponse> {

	private String phone ;
	private String random ;
	private String token ;

	/**
	 * The parameters come in the order phone, random, token, not with the token first as in the
	 * other tasks here, so callers must pass them in this order.
	 */
	public UserZhuXiaoTask(String phone, String random, String token) {
		this.phone = phone;
		this.random = random;
		this.token = token;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted key order here is phone, random, token.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("phone", phone) ;
		parms.put("random", random) ;
		parms.put("token", token) ;

		return new RequestBean(token, parms, "http://api.store.example/login/delete", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// The reply's code is compared with Constant.REQUEST_SUCCESS_CODE1, and either way the
		// returned object is an HttpResponse decoded from the same text.
		return gson.fromJson(response, HttpResponse.class).getCode() == Constant.REQUEST_SUCCESS_CODE1 ? gson.fromJson(response, HttpResponse.class) : gson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
			return RequestCode.USER_ZHUXIAO;
	}
}
