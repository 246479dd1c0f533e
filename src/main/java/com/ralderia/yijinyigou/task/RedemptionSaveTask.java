/*
 * Sends an exchange order with shipping information to the saveExchangeOrder path. The information
 * is productName, purity, trackingNum, signature, senderPhone and logisticsName. The task parses
 * the reply into the base HttpResponse under the code REDEMPTIONSAVE. Its request type is HTTPGET,
 * unlike the POST used by RedemptionNewCommitTask. All eight constructor arguments go into the map
 * under keys identical to their field names.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RedemptionSaveTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String productName;
	private String purity;
	private String trackingNum;
	private String signature;
	private String senderPhone;
	private String logisticsName;

	public RedemptionSaveTask(String token, String random, String productName, String purity, String trackingNum,
			String signature, String senderPhone, String logisticsName) {
		this.token = token;
		this.random = random;
		this.productName = productName;
		this.purity = purity;
		this.trackingNum = trackingNum;
		this.signature = signature;
		this.senderPhone = senderPhone;
		this.logisticsName = logisticsName;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap iterates logisticsName, productName, purity, random, senderPhone, signature,
		// token, trackingNum.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("productName", productName);
		map.put("purity", purity);
		map.put("trackingNum", trackingNum);
		map.put("signature", signature);
		map.put("senderPhone", senderPhone);
		map.put("logisticsName", logisticsName);
		RequestBean b = new RequestBean(token, map,
				"http://shop-api.example/goldBuy/saveExchangeOrder", null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REDEMPTIONSAVE;
	}

}
