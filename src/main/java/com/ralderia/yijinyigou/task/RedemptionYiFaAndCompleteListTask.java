/*
 * Fetches one page of redemption orders in a given state with a GET carrying token, random, state
 * and paging values, and parses the reply into RedemptionYiFaAndCompleteResponse. The same state
 * value also picks which request code the task reports, so this one class serves two order lists.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionYiFaAndCompleteResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionYiFaAndCompleteListTask extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	/**
	 * Sent under the key "orderState", not under its own name, and also read by identifiter to
	 * choose the request code.
	 */
	private String exchangeId;
	private String pageNum;
	private String pageSize;

	public RedemptionYiFaAndCompleteListTask(String token, String random,
			String exchangeId, String pageNum, String pageSize) {
		super();
		this.token = token;
		this.random = random;
		this.exchangeId = exchangeId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("orderState", exchangeId);
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		return new RequestBean(token, map,
				"http://shop.example/user/listExchangeOrder", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody,
				RedemptionYiFaAndCompleteResponse.class);
	}

	/**
	 * For example, exchangeId "2" yields REDEMPTIONYIFALIST, while "3" or " 2" yields
	 * REDEMPTIONCOMPLETELIST because equals is exact; a null exchangeId throws
	 * NullPointerException here.
	 */
	@Override
	protected int identifiter() {
		// 状态"2"为已发货列表，其余为已完成列表
		return exchangeId.equals("2") ? RequestCode.REDEMPTIONYIFALIST
				: RequestCode.REDEMPTIONCOMPLETELIST;
	}

}
