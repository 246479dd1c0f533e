/*
 * Asks the server by GET for an order number tied to a given order, sending the order id with
 * token and random, and decodes the reply as GetOrderNoResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderNoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取订单号
 */
public class GetOrderNoTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String orderId;

	/**
	 * The third argument, orderIdd, is stored as orderId and sent under the key "orderId".
	 */
	public GetOrderNoTask(String token, String random,String orderIdd) {
		super();
		this.token = token;
		this.random = random;
		this.orderId = orderIdd;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		params.put("orderId", orderId);
		// This path sits under goldBuy, not under user like the order detail tasks.
		String url = "http://api.example/goldBuy/getNo";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetOrderNoResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETORDERNO;
	}
}
