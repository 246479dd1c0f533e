/*
 * Fetches one customized product's details from goldBuy getOneCustomize with a GET carrying token,
 * random and productId, and parses them into SiRenDetailsResponse under the SIRENDETAILS code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SiRenDetailsResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//私人定制—详情
public class SiRenDetalsTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	/**
	 * The product to look up, sent under "productId"; this is the one parameter that SiRenListTask
	 * does not send.
	 */
	private String productId;
	public SiRenDetalsTask(String token, String random, String productId) {
		super();
		this.token = token;
		this.random = random;
		this.productId = productId;
	}
	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("productId", productId);
		return new RequestBean(token, map,
				"http://shop.example/goldBuy/getOneCustomize", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, SiRenDetailsResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SIRENDETAILS;
	}

}
