/*
 * Asks for a withdrawal through a GET to user/withdraw that carries token, random and an account
 * value, and decodes the reply as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class WithDrawTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String account ;

	/**
	 * The account is stored as text; it is never parsed or checked as a number here.
	 */
	public WithDrawTask(String token, String random, String account) {
		this.token = token;
		this.random = random;
		this.account = account;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is account, random, token.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("account", account) ;

		return new RequestBean(token, parms, "http://api.store.example/user/withdraw", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// Only the base HttpResponse fields survive decoding.
		return gson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.WITHDRAW;
	}
}
