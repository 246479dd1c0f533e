/*
 * Requests an SMS code by POST with token, random and phone, sending it to getRegisterCode when
 * flag is "注册" or getFindBackCode when it is "忘记密码". The reply is decoded as
 * MineSecondForgetPasswoordGetSmsCodeResponse under GET_SMS_CODE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineSecondForgetPasswoordGetSmsCodeResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class MineSecondForgetPasswoordGetSmsCodeTask extends
		HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String phone;
	/**
	 * This must be exactly "注册" or "忘记密码" for creatRequest to build a request. It is the receiver
	 * of equals, so null here throws NullPointerException.
	 */
	private String flag;

	public MineSecondForgetPasswoordGetSmsCodeTask(String token,
			String random, String phone, String flag) {
		this.token = token;
		this.random = random;
		this.phone = phone;
		this.flag = flag;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("phone", phone);
		// This stays null when flag matches neither value, and that null is what the method
		// returns.
		RequestBean requestBean=null;
		if(flag.equals("注册")){
			 requestBean = new RequestBean(token, treeMap,
				"http://api.example/login/getRegisterCode", null);
		}else if(flag.equals("忘记密码")){
			 requestBean = new RequestBean(token, treeMap,
					"http://api.example/login/getFindBackCode", null);
		}
		
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson = new Gson();
		HttpResponse response = gson.fromJson(jsonStr,
				MineSecondForgetPasswoordGetSmsCodeResponse.class);
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_SMS_CODE;
	}

}
