/*
 * Loads the store information from goldBuy newStoreInfo with a GET carrying token and random, and
 * parses it into ShopTop3FirstResponse under the SHOPTOP3FIRST code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 商城信息 */
public class ShopTop3FirstTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public ShopTop3FirstTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/newStoreInfo", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	/**
	 * If the reply lacks some fields, Gson leaves those fields of the response unset instead of
	 * failing.
	 */
	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, ShopTop3FirstResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SHOPTOP3FIRST;
	}

}
