/*
 * Calls the goldBuy/calculator path by GET for a single productId, sending only token, random and
 * productId. It decodes the reply as RedemptionCountResponse under the code REDEMPTIONCOUNT.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCountResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionCountTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String productId;
	
	public RedemptionCountTask(String token, String random, String productId) {
		this.token = token;
		this.random = random;
		this.productId = productId;
	}

	@Override
	protected RequestBean creatRequest() {
		// The sorted key order is productId, random, token. All three values pass through
		// unchecked, so a null one is stored as a null map value.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("productId", productId);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/calculator",null);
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
				RedemptionCountResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REDEMPTIONCOUNT;
	}

}
