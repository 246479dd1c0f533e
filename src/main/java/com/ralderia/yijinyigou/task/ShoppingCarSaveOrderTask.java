/*
 * Submits the selected shopping-cart entries to goldBuy newBuy toOrderDetail by POSTing token,
 * random and the cart ids. The reply is parsed into ShoppingCarSaveOrderResponse under the
 * PRODUCE_SHOPPING_CAR_ORDER code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShoppingCarSaveOrderResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ShoppingCarSaveOrderTask extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	/**
	 * All chosen cart ids travel in this one string and are sent unchanged, so any joining of
	 * several ids is up to the caller.
	 */
	private String carIds;

	public ShoppingCarSaveOrderTask(String token, String random, String carIds) {
		super();
		this.token = token;
		this.random = random;
		this.carIds = carIds;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("carIds", carIds);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/newBuy/toOrderDetail", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, ShoppingCarSaveOrderResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.PRODUCE_SHOPPING_CAR_ORDER;
	}

}
