/*
 * Fetches the user's guess statistics from experience getMyGuessCensus with a GET carrying token
 * and random, and parses them into SimulateRecordGoldNumResponse. SimulateExperRecordGoldNumTask2
 * parses into the same type but calls getMyGuessCensusForApp.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateRecordGoldNumResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 我的竞猜统计
 */
public class SimulateExperRecordGoldNumTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public SimulateExperRecordGoldNumTask(String token, String random) {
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
				"http://shop.example/experience/getMyGuessCensus", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, SimulateRecordGoldNumResponse.class);
	}

	/**
	 * This code differs from the SIMULATEEXPERRECORDGOLDNUM2 code of the ForApp variant, even
	 * though both tasks return the same response class.
	 */
	@Override
	protected int identifiter() {
		return RequestCode.SIMULATEEXPERRECORDGOLDNUM;
	}

}
