/*
 * POSTs only the token and random value to the readAll endpoint and decodes the reply as a plain
 * HttpResponse, reporting under MESSAGE_ALREADY_ALL_READ.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class MessageAlredyAllReadTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;

	public MessageAlredyAllReadTask(String token, String random) {
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted keys: random precedes token in the map.
		TreeMap<String, String> treeMap = new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		RequestBean bean = new RequestBean(token, treeMap,
				"http://api.example/user/readAll", null);
		return bean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson = new Gson();
		// There is no success check here, so every reply, success or error, is decoded into the
		// base type.
		HttpResponse response = gson.fromJson(jsonStr,
				HttpResponse.class);
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.MESSAGE_ALREADY_ALL_READ;
	}

}
