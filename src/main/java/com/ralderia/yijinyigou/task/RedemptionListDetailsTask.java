/*
 * Fetches the detail of one exchange order from detailExchangeOrder by GET and decodes it as
 * RedemptionListDetailsResponse under the code REDEMPTIONLISTDETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionListDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionListDetailsTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String orderId;

	public RedemptionListDetailsTask(String token, String random, String orderId) {
		this.token = token;
		this.random = random;
		this.orderId = orderId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		// The field is named orderId, but the wire key is exchangeOrderId. In TreeMap order the
		// keys run exchangeOrderId, random, token.
		map.put("exchangeOrderId", orderId);
		RequestBean b = new RequestBean(token, map,
				"http://shop-api.example/user/detailExchangeOrder", null);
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
				RedemptionListDetailsResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REDEMPTIONLISTDETAILS;
	}

}
