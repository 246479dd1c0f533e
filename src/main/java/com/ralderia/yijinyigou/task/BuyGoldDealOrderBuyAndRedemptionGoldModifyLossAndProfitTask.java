/*
 * POSTs new endLossPercent and endProfitPercent values for one order to
 * deal-order/gold/set-profitloss and reads back only a plain HttpResponse. Unlike most tasks here,
 * the constructor takes the two percentages and orderId before token and random, so callers must
 * keep that argument order. Every value is a String and goes out unchanged.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 持仓,修改止损止盈
 */
public class BuyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask
		extends HttpTask<HttpResponse> {

	private String endLossPercent;
	private String endProfitPercent;
	private String orderId;
	private String token;
	private String random;

	public BuyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask(
			String endLossPercent, String endProfitPercent, String orderId,
			String token, String random) {
		super();
		this.endLossPercent = endLossPercent;
		this.endProfitPercent = endProfitPercent;
		this.orderId = orderId;
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<>();
		// Insertion order does not matter, because the TreeMap yields endLossPercent,
		// endProfitPercent, orderId, random, token.
		map.put("endLossPercent", endLossPercent);
		map.put("endProfitPercent", endProfitPercent);
		map.put("orderId", orderId);
		map.put("token", token);
		map.put("random", random);

		return new RequestBean(token, map,
				"https://api.shop.example/deal-order/gold/set-profitloss", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.MODIFY_LOSS_PROFIT;
	}
}
