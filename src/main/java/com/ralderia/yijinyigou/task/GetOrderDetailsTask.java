/*
 * Fetches one order's details by GET, keyed by the order id passed in, and decodes the JSON as
 * GetOrderDetailsResponse. It uses the user/getOrderInfo path and the key "id", while
 * GetOrderDetailsVTwoTask sends "orderId" to a different path.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取订单详情
 */

public class GetOrderDetailsTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String id;

	public GetOrderDetailsTask(String token, String random, String id) {
		super();
		this.token = token;
		this.random = random;
		this.id = id;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		// If id is null, the key is still stored with a null value, because TreeMap accepts null
		// values.
		params.put("id", id);
		String url = "http://api.example/user/getOrderInfo";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetOrderDetailsResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_ORDER_DETAILS;
	}
}
