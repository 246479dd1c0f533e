/*
 * Sends an order number to the wxRefound endpoint as a GET, together with the token and random
 * value. parse reads the reply only as the base HttpResponse, so no data beyond the HttpResponse
 * fields is kept, and identifiter reports GETAGINPAYRESULT.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetAginPayResultTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String orderNo;

	public GetAginPayResultTask(String token, String random, String orderNoo) {
		super();
		this.token = token;
		this.random = random;
		// The constructor parameter orderNoo is stored in the orderNo field, which creatRequest
		// sends under the key "orderNo".
		this.orderNo = orderNoo;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("orderNo", orderNo);
		RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/pay/pay/wxRefound", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		HttpResponse lr = gson.fromJson(response, HttpResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETAGINPAYRESULT;
	}

}
