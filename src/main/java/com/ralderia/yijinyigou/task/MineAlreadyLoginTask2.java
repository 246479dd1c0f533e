/*
 * Sends a GET with token and random for user info and decodes the reply in two steps. It reads the
 * reply first as HttpResponse to get its code, then as MineAlreadyLoginResponse only when that
 * code is the success code. Request, endpoint and parsing match MineAlreadyLoginTask; only the
 * request code, MINE_ALREADY_LOGIN2, differs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineAlreadyLoginResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 
 *我的（登录了）
 *
 */
public class MineAlreadyLoginTask2 extends HttpTask<HttpResponse> {
	private String random;
	private String token;
	public MineAlreadyLoginTask2(String random, String token) {
		super();
		this.random = random;
		this.token=token;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String,String> treeMap=new TreeMap<>();
		treeMap.put("random", random);
		treeMap.put("token", token);
		RequestBean requestBean=new RequestBean(token, treeMap, "http://api.example/user/getUserInfo", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson=new Gson();
		HttpResponse response=gson.fromJson(jsonStr, HttpResponse.class);
		// Re-decoding the whole string is what fills the subclass fields; the first object only
		// supplies the code.
		if(response.getCode()==Constant.REQUEST_SUCCESS_CODE1){
			response=gson.fromJson(jsonStr, MineAlreadyLoginResponse.class);
		}else{
			response=gson.fromJson(jsonStr, HttpResponse.class);
		}
		return response;
	}

	@Override
	protected int identifiter() {

		return RequestCode.MINE_ALREADY_LOGIN2;
	}

}
