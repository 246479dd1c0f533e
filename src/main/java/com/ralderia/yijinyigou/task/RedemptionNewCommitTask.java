/*
 * Saves an exchange order to saveExchangeOrderNew by POST and parses the reply into the base
 * HttpResponse. The order carries address, name, phone, pickUpDate, weight, purity and a signature
 * value. RedemptionSaveTask, by contrast, sends shipping details by GET to saveExchangeOrder.
 * identifiter here returns REDEMPTIONCOMMITNEW.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionNewCommitTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String address;
	private String name;
	private String phone;
	private String pickUpDate;
	private String weight;
	private String purity;
	/**
	 * This value is passed in as signatureUrl but sent under the key signature.
	 */
	private String signatureUrl;

	public RedemptionNewCommitTask(String token, String random, String address, String name, String phone,
			String pickUpDate, String weight, String purity, String signatureUrl) {
		this.token = token;
		this.random = random;
		this.address = address;
		this.name = name;
		this.phone = phone;
		this.pickUpDate = pickUpDate;
		this.weight = weight;
		this.purity = purity;
		this.signatureUrl = signatureUrl;
	}

	@Override
	protected RequestBean creatRequest() {
		// The sorted key order is address, name, phone, pickUpDate, purity, random, signature,
		// token, weight.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("pickUpDate", pickUpDate);
		map.put("address", address);
		map.put("phone", phone);
		map.put("name", name);
		map.put("weight", weight);
		map.put("purity", purity);
		map.put("signature", signatureUrl);
		RequestBean b = new RequestBean(token, map,
				"http://shop-api.example/goldBuy/saveExchangeOrderNew", null);
		return b;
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
		return RequestCode.REDEMPTIONCOMMITNEW;
	}

}
