/*
 * Calls the experience restartMission endpoint with a GET carrying token and random. The reply is
 * parsed as a plain HttpResponse, because no specialized response type is used.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 重新开启任务 */
public class RestartMissionTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public RestartMissionTask(String token, String random) {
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
				"http://shop.example/experience/restartMission", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	/**
	 * Only the base HttpResponse fields are filled from the reply; Gson ignores any extra JSON
	 * fields by default.
	 */
	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.RESTARTMISSION;
	}

}
