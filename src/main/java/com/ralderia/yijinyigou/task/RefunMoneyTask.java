/*
 * Sends a GET to the newpre moneyBack endpoint with the token and an order id, and parses the
 * reply into RefunMoneyResponse under the REFUN_MONEY code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RefunMoneyResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 确认退款 */
public class RefunMoneyTask extends HttpTask<HttpResponse> {

	private String token;
	/**
	 * Holds the constructor's orderId and is sent under the key "orderId"; this request carries no
	 * random parameter, only token and orderId.
	 */
	private String id;
	public RefunMoneyTask(String token, String orderId) {
		super();
		this.token = token;
		this.id = orderId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("orderId", id);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/newpre/moneyBack", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody,
				RefunMoneyResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REFUN_MONEY;
	}

}
