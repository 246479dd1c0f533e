/*
 * Fetches one product's detail data from experience getYiMasterProductInfo with a GET keyed by
 * proInfoId along with token and random, and parses it into SimulateGetWeightResponse under the
 * YISIMULATEDETAILS code. The request carries no weight value, only the product info id.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateGetWeightResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 产品数据详情 */
public class SimulateGetWeightDetailsTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	/**
	 * Sent under the key "proInfoId"; a null value is still stored in the map, since TreeMap
	 * allows null values.
	 */
	private String proInfoId;

	public SimulateGetWeightDetailsTask(String token, String random,
			String proInfoId) {
		super();
		this.token = token;
		this.random = random;
		this.proInfoId = proInfoId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("proInfoId", proInfoId);
		return new RequestBean(token, map,
				"http://shop.example/experience/getYiMasterProductInfo", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, SimulateGetWeightResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.YISIMULATEDETAILS;
	}

}
