/*
 * Sends the same experience login GET as ExperLoginTask, with token, random and phone, and parses
 * the reply into ExperLoginResponse, but tags the result EXPERLOGIN2 instead of EXPERLOGIN.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperLoginResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ExperLoginTask2 extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String phone;

	public ExperLoginTask2(String token, String random, String phone) {
		super();
		this.token = token;
		this.random = random;
		this.phone = phone;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("phone", phone);
		return new RequestBean(token, map,
				"http://api.store.example//experience/login", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		// Malformed JSON makes fromJson throw JsonSyntaxException.
		return gson.fromJson(str, ExperLoginResponse.class);
	}

	@Override
	protected int identifiter() {
		// EXPERLOGIN2 is the only point where this class departs from ExperLoginTask.
		return RequestCode.EXPERLOGIN2;
	}

}
