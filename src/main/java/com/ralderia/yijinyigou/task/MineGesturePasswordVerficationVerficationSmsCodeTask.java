/*
 * POSTs token, random and the given SMS code to the resetGesturePassword endpoint and decodes the
 * reply as a plain HttpResponse under MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 
 * 验证短信验证码
 * 
 */
public class MineGesturePasswordVerficationVerficationSmsCodeTask extends
		HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String smsCode;

	public MineGesturePasswordVerficationVerficationSmsCodeTask(String token,
			String random, String smsCode) {
		this.token = token;
		this.random = random;
		this.smsCode = smsCode;
	}

	@Override
	protected RequestBean creatRequest() {
		// TreeMap order: random, smsCode, token.
		TreeMap<String, String> treeMap = new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("smsCode", smsCode);
		RequestBean requestBean = new RequestBean(token, treeMap,
				"http://api.example/user/resetGesturePassword", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		// Only the base type is decoded, so any data in the reply beyond HttpResponse's own fields
		// is dropped.
		Gson gson = new Gson();
		HttpResponse response = gson.fromJson(jsonStr,
				HttpResponse.class);
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE;
	}

}
