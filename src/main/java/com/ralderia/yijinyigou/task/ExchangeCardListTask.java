/*
 * GETs goldBuy exchangeCardList filtered by a status string and parses the list into
 * RedemptionCardListResponse; this one class serves two request codes, chosen from status.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCardListResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ExchangeCardListTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String status;

	public ExchangeCardListTask(String token, String random, String status) {
		super();
		this.token = token;
		this.random = random;
		this.status = status;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		// The same status string that goes to the server also picks the request code in
		// identifiter.
		map.put("status", status);
		return new RequestBean(token, map,
				"http://api.store.example/goldBuy/exchangeCardList", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson g = new Gson();
		return g.fromJson(str, RedemptionCardListResponse.class);
	}

	@Override
	protected int identifiter() {
		// A status of "0" yields EXCHAGECARDLIST, and any other value, e.g. "1", yields
		// EXCHAGECARDLIST2; status must not be null, because equals is called on it.
		return (status.equals("0") ? RequestCode.EXCHAGECARDLIST : RequestCode.EXCHAGECARDLIST2);
	}

}
