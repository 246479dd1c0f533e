/*
 * Works like ExperStartGuessTask, but GETs experience startGuessForApp and sends a type value in
 * place of phone; the reply is parsed as the base HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ExperStartGuessTask2 extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String upOrDown;
	private String guessDiscount;
	private String type;
	public ExperStartGuessTask2(String token, String random, String upOrDown,
			String guessDiscount, String type) {
		super();
		this.token = token;
		this.random = random;
		this.upOrDown = upOrDown;
		this.guessDiscount = guessDiscount;
		this.type = type;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap orders these keys as guessDiscount, random, token, type, upOrDown; token
		// sorts before type because 'o' precedes 'y'.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("upOrDown", upOrDown);
		map.put("guessDiscount", guessDiscount);
		map.put("type", type);
		return new RequestBean(token, map,
				"http://api.store.example/experience/startGuessForApp", null);
	}


	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		return gson.fromJson(str, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		// This class shares EXPERSTARTGUESS with ExperStartGuessTask rather than having its own
		// constant.
		return RequestCode.EXPERSTARTGUESS;
	}

}
