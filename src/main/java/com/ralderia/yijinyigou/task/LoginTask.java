/*
 * Password login: POSTs phone, password, token and random and turns the JSON reply into a response
 * under the LOGIN_URL request code, the same code LoginByCodeTask reports. A success code leads to
 * a second decode as LoginResponse so the login payload is kept. Any other code returns the plain
 * HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class LoginTask extends HttpTask<HttpResponse>{
	private String phone;
	/**
	 * The password goes into the request map exactly as given; nothing in this class hashes or
	 * encodes it.
	 */
	private String password;
	private String random;
	private String token;
	public LoginTask(String phone,String password,String random,String token){
		this.phone=phone;
		this.password=password;
		this.random=random;
		this.token=token;
	}

	@Override
	protected RequestBean creatRequest() {
		// With TreeMap the parameters run alphabetically: password, phone, random, token.
		TreeMap<String, String> treeMap=new TreeMap<>();
		treeMap.put("password", password);
		treeMap.put("phone", phone);
		treeMap.put("random", random);
		treeMap.put("token", token);
		RequestBean bean=new RequestBean(token, treeMap, "http://api.example/login/login", null);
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
			 response=gson.fromJson(jsonStr, LoginResponse.class);
		}else{
			 response=gson.fromJson(jsonStr, HttpResponse.class);
			
		}
		return response;
	}

	@Override
	protected int identifiter() {

		return RequestCode.LOGIN_URL;
	}

}
