/*
 * POSTs orderIds and productId to deal-order/gold/manual-position and decodes the reply as a plain
 * HttpResponse. Only the fields of that base type are filled for the caller.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 一键平仓
 */
public class BuyGoldDealOrderRedemptionTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	/**
	 * This is one string, not a list. Any joining of several order ids must already be done by the
	 * caller, since the value is sent unchanged.
	 */
	private String orderIds;
	private String productId;

	public BuyGoldDealOrderRedemptionTask(String token, String random,
			String orderIds, String productId) {
		super();
		this.token = token;
		this.random = random;
		this.orderIds = orderIds;
		this.productId = productId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("orderIds", orderIds);
		map.put("productId", productId);
		return new RequestBean(token, map,
				"https://api.shop.example/deal-order/gold/manual-position", null);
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
		return RequestCode.BUY_GOLD_DEAL_ORDER_REDEMPTION;
	}
}
