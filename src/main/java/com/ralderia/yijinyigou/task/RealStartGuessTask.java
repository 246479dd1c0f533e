/*
 * Calls the startGuess path by GET and parses the reply into the base HttpResponse. The request
 * sends productTypeId, downOrUp, orderId, redGoldId and guessDisCount. The constructor parameter
 * productTypeIdd is stored in productTypeId and sent under the key productTypeId. identifiter
 * returns STARTGUESS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RealStartGuessTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String productTypeId;
	private String downOrUp;
	private String orderId;
	private String redGoldId;
	private String guessDisCount;
	
	public RealStartGuessTask(String token, String random, String productTypeIdd, String downOrUp,
			String orderId, String redGoldId, String guessDisCount) {
		this.token = token;
		this.random = random;
		this.productTypeId = productTypeIdd;
		this.downOrUp = downOrUp;
		this.orderId = orderId;
		this.redGoldId = redGoldId;
		this.guessDisCount = guessDisCount;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap iterates downOrUp, guessDisCount, orderId, productTypeId, random, redGoldId,
		// token.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("productTypeId", productTypeId);
		map.put("downOrUp", downOrUp);	
		map.put("orderId", orderId);	
		map.put("redGoldId", redGoldId);	
		map.put("guessDisCount", guessDisCount);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldRightOrder/startGuess",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	/**
	 * Only fields declared by HttpResponse are populated; Gson skips any other JSON members.
	 */
	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.STARTGUESS;
	}

}
