/*
 * Deletes a bank card by POSTing token, random and the card id to the user deleteUserBank
 * endpoint, and reads the reply as the base HttpResponse type.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class DeleteBankCardTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String id;

	public DeleteBankCardTask(String token, String random, String id) {
		super();
		this.token = token;
		this.random = random;
		this.id = id;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap orders these keys as id, random, token.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("id", id);
		// The token is passed twice: inside the parameter map and as the first RequestBean
		// argument.
		return new RequestBean(token, map,
				"http://api.store.example/user/deleteUserBank", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		return gson.fromJson(str, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.DELETE_BANK_CARD;
	}

}
