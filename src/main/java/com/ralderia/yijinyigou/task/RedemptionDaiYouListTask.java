/*
 * Lists exchange orders from listExchangeOrder by GET and decodes the JSON reply as
 * RedemptionDaiYouListResponse. The constructor's exchangeId goes out under the orderState key.
 * The same value also selects the request code in identifiter.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionDaiYouListResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionDaiYouListTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String exchangeId;

	public RedemptionDaiYouListTask(String token, String random, String exchangeId) {
		this.token = token;
		this.random = random;
		this.exchangeId = exchangeId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("orderState", exchangeId);
		RequestBean b = new RequestBean(token, map,
				"http://shop-api.example/user/listExchangeOrder", null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				RedemptionDaiYouListResponse.class);
	}

	/**
	 * "0" maps to APPOINTMENTLIST, and every other value, for example "1", maps to
	 * REDEMPTIONYIYANLIST. A null exchangeId makes equals throw NullPointerException here, even
	 * though creatRequest would have stored it.
	 */
	@Override
	protected int identifiter() {
		return exchangeId.equals("0") ? RequestCode.APPOINTMENTLIST
				: RequestCode.REDEMPTIONYIYANLIST;
	}

}
