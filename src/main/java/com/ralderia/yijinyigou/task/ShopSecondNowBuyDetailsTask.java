/*
 * Saves an order for one product of a given type with a GET to goldBuy saveOrder carrying token,
 * random, typeId and productId, and parses the reply into ShopSecondNowBuyResponse. It shares that
 * response type with ShopSecondNowBuyDetailsTaskNew but reports the code SHOPTOP3BUYSAVE instead
 * of SHOPTOP3BUYSAVENEW.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ShopSecondNowBuyDetailsTask extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String typeId;
	private String productId;

	public ShopSecondNowBuyDetailsTask(String token, String random,
			String typeId, String productId) {
		super();
		this.token = token;
		this.random = random;
		this.typeId = typeId;
		this.productId = productId;
	}

	@Override
	protected RequestBean creatRequest() {
		// Key order in the TreeMap is productId, random, token, typeId.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("typeId", typeId);
		map.put("productId", productId);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/saveOrder", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, ShopSecondNowBuyResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SHOPTOP3BUYSAVE;
	}

}
