/*
 * Sends the old password by POST so it can be checked, and reads the reply as a bare HttpResponse,
 * because no more specific response type is used here.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 验证旧密码
 */

public class GetOlderPasswordTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String oldPassword;

	public GetOlderPasswordTask(String token, String random, String oldPassword) {
		super();
		this.token = token;
		this.random = random;
		this.oldPassword = oldPassword;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		// The password value goes into params exactly as it was passed to the constructor.
		params.put("oldPassword", oldPassword);
		String url = "http://api.example/user/authOldPassword";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		// Decoding into the base HttpResponse class fills only the fields that class declares, and
		// Gson skips any other JSON fields.
		return mGson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_OLDER_PASSWORD;
	}
}
