/*
 * POSTs token, random and orderId to the goldBuy pre/deleteOrder path, which differs from the
 * goldBuy deleteOrder path used by the other order deletions, and parses the reply as the base
 * HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class DeleteOrderTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String orderId;
	public DeleteOrderTask(String token, String random, String orderId) {
		super();
		this.token = token;
		this.random = random;
		this.orderId = orderId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("orderId", orderId);
		return new RequestBean(token, map, "http://api.store.example/goldBuy/pre/deleteOrder",
				null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson g=new Gson();
		return g.fromJson(str, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		// DELETE_ORDER is the code attached to this request; each of the other delete tasks
		// returns a different constant.
		return RequestCode.DELETE_ORDER;
	}

}
