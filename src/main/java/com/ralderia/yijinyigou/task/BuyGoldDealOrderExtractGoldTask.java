/*
 * Lists one page of delivery orders from goldRightOrder/listDeliveryOrder with a POST and decodes
 * the page as BuyGoldDealOrderExtractGoldResponse. The request is built like the history list
 * task's, with the same four keys; only the URL, response type and RequestCode differ.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderExtractGoldResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 提金订单
 */
public class BuyGoldDealOrderExtractGoldTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String pageNum;
	private String pageSize;

	public BuyGoldDealOrderExtractGoldTask(String token, String random,
			String pageNum, String pageSize) {
		super();
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		return new RequestBean(token, map,
				"https://api.shop.example/goldRightOrder/listDeliveryOrder", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		// Gson throws a JsonSyntaxException for a body that is not valid JSON, and it is not
		// caught here, so it reaches whatever calls parse.
		return gson.fromJson(responseBody,
				BuyGoldDealOrderExtractGoldResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD;
	}
}
