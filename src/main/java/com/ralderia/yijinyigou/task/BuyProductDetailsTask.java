/*
 * Sends a POST to deal-order/gold/buy-gold carrying the two percentages, handNumber, productId and
 * upOrDown along with token and random. The reply is decoded only as a plain HttpResponse, and the
 * task is tagged with RequestCode.BUY_PRODUCT_DETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 购买
 */
public class BuyProductDetailsTask extends HttpTask<HttpResponse> {

	private String endLossPercent;
	private String endProfitPercent;
	private String handNumber;
	private String productId;
	private String upOrDown;

	private String token;

	private String random;

	/**
	 * Takes seven positional String parameters, so a swap such as handNumber with productId still
	 * compiles. Token and random come last here, as in the modify-loss task, not first as in most
	 * tasks.
	 */
	public BuyProductDetailsTask(String endLossPercent,
			String endProfitPercent, String handNumber, String productId,
			String upOrDown, String token, String random) {
		super();
		this.endLossPercent = endLossPercent;
		this.endProfitPercent = endProfitPercent;
		this.handNumber = handNumber;
		this.productId = productId;
		this.upOrDown = upOrDown;
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap emits endLossPercent, endProfitPercent, handNumber, productId, random,
		// token, upOrDown, whatever order the puts run in.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("endLossPercent", endLossPercent);
		map.put("endProfitPercent", endProfitPercent);
		map.put("handNumber", handNumber);
		map.put("productId", productId);
		map.put("upOrDown", upOrDown);
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"https://api.shop.example/deal-order/gold/buy-gold", null);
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
		return RequestCode.BUY_PRODUCT_DETAILS;
	}
}
