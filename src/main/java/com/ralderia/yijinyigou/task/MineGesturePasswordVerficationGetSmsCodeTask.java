/*
 * Sends token and random by GET to the getSmsCodeForGesture endpoint and decodes the reply
 * straight into MineGesturePasswordVerficationGetSmsCodeResponse, reported under
 * MINE_GESTURE_PASSWORD_GET_SMS_CODE.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineGesturePasswordVerficationGetSmsCodeResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class MineGesturePasswordVerficationGetSmsCodeTask extends
		HttpTask<HttpResponse> {
	private String token;
	private String random;

	public MineGesturePasswordVerficationGetSmsCodeTask(String token,
			String random) {
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted map: random iterates before token.
		TreeMap<String, String> treeMap = new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		RequestBean requestBean = new RequestBean(token, treeMap,
				"http://api.example/user/getSmsCodeForGesture", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		// Decoding goes directly into the subclass with no code check, so error replies also come
		// back as that type, with any fields the JSON lacks left at their defaults.
		Gson gson = new Gson();
		HttpResponse response = gson.fromJson(jsonStr,
				MineGesturePasswordVerficationGetSmsCodeResponse.class);
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.MINE_GESTURE_PASSWORD_GET_SMS_CODE;
	}

}
