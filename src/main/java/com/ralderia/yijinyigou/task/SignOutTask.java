/*
 * Logs the user out by POSTing token and random to user loginOut, and reads the reply as a plain
 * HttpResponse under the SIGN_OUT code. Nothing here clears the token held by the app; this task
 * only carries it into the request.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 退出登陆 */
public class SignOutTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public SignOutTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"http://shop.example/user/loginOut", null);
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
		return RequestCode.SIGN_OUT;
	}

}
