/*
 * Lists one page of history orders through a POST to goldRightOrder/listHistoryOrder, sending
 * pageNum, pageSize, random and token. The reply is decoded as GetBuyGoldNumberResponse and tagged
 * with RequestCode.BUY_GOLD_DEAL_ORDER_REDEMOTION_GOLD, the code that separates this task from the
 * delivery-order list, whose request has the same four keys.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBuyGoldNumberResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 历史订单
 */
public class BuyGoldDealOrderRedemptionGoldTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String pageNum;
	private String pageSize;

	public BuyGoldDealOrderRedemptionGoldTask(String token, String random,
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
				"https://api.shop.example/goldRightOrder/listHistoryOrder", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		// Gson skips JSON fields that GetBuyGoldNumberResponse has no field for, and this class
		// must extend HttpResponse for the return to compile.
		return gson.fromJson(responseBody, GetBuyGoldNumberResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.BUY_GOLD_DEAL_ORDER_REDEMOTION_GOLD;
	}
}
