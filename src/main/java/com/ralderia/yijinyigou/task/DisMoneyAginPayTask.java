/*
 * GETs goldRightOrder guessMoneygHandle with token, random, a guess value and orderId, and parses
 * the reply as the base HttpResponse under the DISMONEYAGINPAY code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class DisMoneyAginPayTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String guessDisCount;
	private String orderId;

	public DisMoneyAginPayTask(String token, String random,
			String guessDisMoney, String orderId) {
		super();
		this.token = token;
		this.random = random;
		// The constructor argument guessDisMoney is stored as guessDisCount and sent under the key
		// "guessDisCount".
		this.guessDisCount = guessDisMoney;
		this.orderId = orderId;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap orders these keys as guessDisCount, orderId, random, token.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("guessDisCount", guessDisCount);
		map.put("orderId", orderId);
		return new RequestBean(token, map,
				"http://api.store.example/goldRightOrder/guessMoneygHandle", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		// Malformed JSON makes fromJson throw JsonSyntaxException rather than return null.
		Gson g = new Gson();
		return g.fromJson(str, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.DISMONEYAGINPAY;
	}

}
