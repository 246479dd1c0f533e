/*
 * Requests the goldBuy selfYxePage endpoint by GET with only the token and random values and
 * parses the JSON reply as DaiHuoResponse; the four overrides supply HttpTask with the request,
 * the HTTP method, the parser and the request code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.DaiHuoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class DaiHuoMoneyTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;

	public DaiHuoMoneyTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		// A TreeMap orders keys alphabetically, so the parameters iterate as random, then token,
		// whatever order they are put in.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"http://api.store.example/goldBuy/selfYxePage", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		return gson.fromJson(str, DaiHuoResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.DAIHUOMONEY;
	}

}
