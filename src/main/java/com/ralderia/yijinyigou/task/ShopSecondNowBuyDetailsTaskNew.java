/*
 * Saves an order through goldBuy newSaveOrder with a GET that names the item by type,
 * additional-info id, specification id and quantity, and parses the reply into
 * ShopSecondNowBuyResponse under the SHOPTOP3BUYSAVENEW code. Unlike ShopSecondNowBuyDetailsTask,
 * it sends no productId.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ShopSecondNowBuyDetailsTaskNew extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String typeId;
	private String productAdditionalInfoId;
	private String specificationId;
	/**
	 * The quantity, kept as a string and sent unchanged under "num"; nothing here checks that it
	 * is a positive number.
	 */
	private String num;

	public ShopSecondNowBuyDetailsTaskNew(String token, String random,
			String typeId, String productAdditionalInfoId,
			String specificationId, String num) {
		super();
		this.token = token;
		this.random = random;
		this.typeId = typeId;
		this.productAdditionalInfoId = productAdditionalInfoId;
		this.specificationId = specificationId;
		this.num = num;
	}
	@Override
	protected RequestBean creatRequest() {
		// TreeMap key order sends num, productAdditionalInfoId, random, specificationId, token,
		// typeId.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("typeId", typeId);
		map.put("productAdditionalInfoId", productAdditionalInfoId);
		map.put("specificationId", specificationId);
		map.put("num", num);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/newSaveOrder", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, ShopSecondNowBuyResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SHOPTOP3BUYSAVENEW;
	}

}
