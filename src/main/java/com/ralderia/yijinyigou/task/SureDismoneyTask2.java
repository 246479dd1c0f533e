/*
 * Builds a GET request to the goldBuy discountPay endpoint from ten string values and decodes the
 * reply as a plain HttpResponse. The constructor only stores its arguments. creatRequest copies
 * them into a sorted parameter map, while HttType, parse and identifiter supply the HTTP method,
 * the decoder and the request code that HttpTask works with.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class SureDismoneyTask2 extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String orderId ;
	private String addressId ;
	private String invoice ;
	private String account ;
	private String productId ;
	private String buyNum ;
	private String voucherId ;
	private String yxeId ;


	/**
	 * Stores each argument as given, with no checks; a null argument goes into the parameter map
	 * as a null value, because TreeMap accepts null values.
	 */
	public SureDismoneyTask2(String token, String random, String orderId,String addressId,String invoice,String account,String productId,String buyNum,String voucherId, String yxeId) {
		this.token = token;
		this.random = random;
		this.addressId = addressId;
		this.orderId = orderId;
		this.invoice = invoice;
		this.account = account;
		this.productId = productId;
		this.buyNum = buyNum;
		this.voucherId = voucherId;
		this.yxeId = yxeId;
	}

	@Override
	protected RequestBean creatRequest() {
		// TreeMap keeps keys in natural String order, so this map iterates as account, addressId,
		// buyNum, invoice, orderId, productId, random, token, voucherId, yxeId, whatever the order
		// of the put calls.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("orderId",orderId);
		parms.put("addressId",addressId);
		parms.put("invoice",invoice);
		parms.put("account", account);
		parms.put("productId",productId);
		parms.put("buyNum", buyNum);
		parms.put("voucherId",voucherId);
		parms.put("yxeId", yxeId);

		return new RequestBean(token, parms, "http://api.store.example/goldBuy/discountPay", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		return gson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		// SureDismoneyTask3 returns this same code, so anything keyed only on the identifier
		// cannot tell the two tasks apart.
		return RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY;
	}
}
