/*
 * Switches the gesture password on or off by POSTing token, random and a state string to user
 * openOrCloseGesturePassword, and parses the reply as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 设置手势密码开关 */
public class SetUserGesturePasswordStateTask extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	/**
	 * Passed to the server unchanged under the key "state"; this class does not check which values
	 * mean on or off.
	 */
	private String state;

	public SetUserGesturePasswordStateTask(String token, String random,
			String state) {
		super();
		this.token = token;
		this.random = random;
		this.state = state;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("state", state);
		return new RequestBean(token, map,
				"http://shop.example/user/openOrCloseGesturePassword", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SET_USER_GESTURE_PASSWORD_STATE;
	}

}
