/*
 * Changes how money for an order is received by POSTing orderId, receiveMoneyWay, receiveMoneyName
 * and receiveMoneyAccount, together with token and random, to updateReceiveMoneyAccount. The reply
 * is decoded as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class UpdateReceiveWayTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String orderId;
	private String receiveMoneyWay;
	private String receiveMoneyName;
	private String receiveMoneyAccount;

	/**
	 * The six String parameters are stored in order without checks, so their positions must match
	 * the intended fields.
	 */
	public UpdateReceiveWayTask(String token, String random, String orderId,String receiveMoneyWay,String receiveMoneyName,String receiveMoneyAccount) {
		this.token = token;
		this.random = random;
		this.orderId = orderId;
		this.receiveMoneyWay = receiveMoneyWay;
		this.receiveMoneyName = receiveMoneyName;
		this.receiveMoneyAccount = receiveMoneyAccount;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is orderId, random, receiveMoneyAccount, receiveMoneyName,
		// receiveMoneyWay, token; "random" sorts before "receive" because 'a' precedes 'e'.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("orderId",orderId);
		parms.put("receiveMoneyWay",receiveMoneyWay);
		parms.put("receiveMoneyName",receiveMoneyName);
		parms.put("receiveMoneyAccount",receiveMoneyAccount);
		return new RequestBean(token, parms, "http://api.store.example/goldBuy/updateReceiveMoneyAccount", null);
	}

	@Override
	protected int HttType() {
		// This task uses POST, unlike the GET tasks that only read data.
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// Only the fields of the base HttpResponse are kept from the reply.
		return gson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.UPDATE_RECEIVE_WAY;
	}
}
