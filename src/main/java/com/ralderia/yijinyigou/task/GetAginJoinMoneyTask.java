/*
 * Asks the getGuessMoney endpoint for the amount tied to one order, sending the token, random
 * value and orderId. Unlike most of these tasks it is sent as a POST. The reply is decoded into
 * GetAginJoinMoneyReponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetAginJoinMoneyReponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetAginJoinMoneyTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String orderId;

	public GetAginJoinMoneyTask(String token, String random, String orderId) {
		super();
		this.token = token;
		this.random = random;
		this.orderId = orderId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		// A null orderId is still put in: TreeMap accepts null values, so the map keeps the key
		// with a null value.
		treeMap.put("orderId", orderId);
		RequestBean requestBean = new RequestBean(token, treeMap, "http://api.shop.example/goldRightOrder/getGuessMoney", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		// HTTPPOST tells the HttpTask base which request method to use for this task.
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		GetAginJoinMoneyReponse lr = gson.fromJson(response, GetAginJoinMoneyReponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETAGINJOINMONEY;
	}

}
