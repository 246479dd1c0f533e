/*
 * Sends a POST SMS-code login with phone, code, token, random and the inviter's phone as
 * referrerPhone, and reports under the LOGIN_URL3 request code. The reply is decoded as
 * HttpResponse first. A success code triggers a second decode into LoginResponse; any other code
 * returns the plain form.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 验证码登录
 *
 */
public class LoginByCodeTask2 extends HttpTask<HttpResponse> {

	private String phone;
	private String smsCode;
	private String random;
	private String token;
	private String referrerPhone;

	public LoginByCodeTask2(String phone, String smsCode, String random,
							String token, String referrerPhone) {
		super();
		this.phone = phone;
		this.smsCode = smsCode;
		this.random = random;
		this.token = token;
		this.referrerPhone = referrerPhone;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted keys give the order phone, random, referrerPhone, smsCode, token.
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("smsCode", smsCode);
		treeMap.put("phone", phone);
		treeMap.put("random", random);
		treeMap.put("token", token);
		treeMap.put("referrerPhone", referrerPhone);// 邀请码
		RequestBean bean = new RequestBean(token, treeMap,
				"http://api.example/login/loginBySmsCode", null);
		return bean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson = new Gson();
		HttpResponse response = gson.fromJson(jsonStr, HttpResponse.class);
		if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {// 一定要现将数据解析到HttpResponse中之后，判断code，然后再解析。
			// LoginResponse must be assignable to HttpResponse for this to compile, and decoding
			// the same string again fills the extra fields that the first pass dropped.
			response = gson.fromJson(jsonStr, LoginResponse.class);
		} else {
			response = gson.fromJson(jsonStr, HttpResponse.class);
		}
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.LOGIN_URL3;
	}
}
