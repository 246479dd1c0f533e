/*
 * Sends phone, SMS code, token and random by POST to the userIsExist endpoint and decodes the
 * reply under the LOGIN_URL2 request code. parse reads the code first, but the result is always a
 * plain HttpResponse whatever that code is, so callers only ever see the base fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 用户是否已经存在
 */
public class LoginIsHaveCodeTask extends HttpTask<HttpResponse>{
	private String token;
	private String random;
	private String phone;
	private String smsCode;
	public LoginIsHaveCodeTask(String phone,String smsCode,String random,String token){
		this.phone=phone;
		this.smsCode=smsCode;
		this.random=random;
		this.token=token;
	}
	@Override
	protected RequestBean creatRequest() {
		// Sorted map: the parameters iterate as phone, random, smsCode, token.
		TreeMap<String, String> treeMap=new TreeMap<>();

		treeMap.put("smsCode", smsCode);
		treeMap.put("phone", phone);
		treeMap.put("random", random);
		treeMap.put("token", token);
		RequestBean bean=new RequestBean(token, treeMap, "http://api.example/login/userIsExist", null);
		return bean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {

		Gson gson=new Gson();
		HttpResponse response=gson.fromJson(jsonStr, HttpResponse.class);
		if(response.getCode() == Constant.REQUEST_SUCCESS_CODE1){
			response=gson.fromJson(jsonStr, HttpResponse.class);
		}else{
			 response=gson.fromJson(jsonStr, HttpResponse.class);
			
		}
		return response;
	}

	@Override
	protected int identifiter() {

		return RequestCode.LOGIN_URL2;
	}

}
