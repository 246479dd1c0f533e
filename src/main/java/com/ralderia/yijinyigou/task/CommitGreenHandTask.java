/*
 * Sends a GET to experience/submitMyTaskForApp with only token and random and decodes the reply
 * into CommitGreenHandResponse, reported under RequestCode.COMMITGREENHAND2.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CommitGreenHandResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CommitGreenHandTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;

	public CommitGreenHandTask(String token, String random) {
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {

		// No other identifier is sent; the two session values, sorted as random then token, are
		// the whole request.
		TreeMap<String, String> stringParams = new TreeMap<String, String>();
		stringParams.put("token", token);
		stringParams.put("random", random);
		return new RequestBean(token, stringParams, "http://api.shop.example/"
				+ "experience/submitMyTaskForApp", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson();
		// The reply is mapped to the specific type whatever its code, so a failure reply still
		// arrives as CommitGreenHandResponse.
		return gson.fromJson(result, CommitGreenHandResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.COMMITGREENHAND2;
	}

}
