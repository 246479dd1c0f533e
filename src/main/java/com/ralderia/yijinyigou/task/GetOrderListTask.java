/*
 * Requests one page of the user's orders by GET from the listUserOrder path, filtered only by
 * order state, and decodes the reply as GetOrderListResponse. Unlike the fragment list tasks, it
 * sends no orderType and uses the path without the V2 suffix.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取订单列表
 */

public class GetOrderListTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String pageNum;
	private String pageSize;
	private String orderState;

	public GetOrderListTask(String token, String random, String pageNum, String pageSize, String orderState) {
		super();
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.orderState = orderState;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted, the keys go out as orderState, pageNum, pageSize, random, token.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("orderState", orderState);
		String url = "http://api.example/user/listUserOrder";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetOrderListResponse.class);
	}

	@Override
	protected int identifiter() {
		// GET_ORDER_LIST keeps this result apart from GET_ORDER_FRAGMENT_LIST, which the V2 list
		// tasks use.
		return RequestCode.GET_ORDER_LIST;
	}
}
