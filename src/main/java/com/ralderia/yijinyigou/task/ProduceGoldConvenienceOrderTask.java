/*
 * Places a store order for a gold product by POST and decodes the JSON reply as
 * ProduceGoldConvenienceOrderResponse. The request carries token, random, addressId, buyNum,
 * packageId and productId. The constructor's six arguments go into the parameter map unchanged,
 * and identifiter always reports PRODUCE_GOLD_CONVENIENCE_ORDER.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceGoldConvenienceOrderResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ProduceGoldConvenienceOrderTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String addressId;
	private String buyNum;
	private String packageId;
	private String productId;
	
	public ProduceGoldConvenienceOrderTask(String token, String random, String addressId, String buyNum,
			String packageId, String productId) {
		this.token = token;
		this.random = random;
		this.addressId = addressId;
		this.buyNum = buyNum;
		this.packageId = packageId;
		this.productId = productId;
	}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap sorts keys by String order, so the parameters iterate as addressId, buyNum,
		// packageId, productId, random, token, regardless of the put sequence.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("addressId", addressId);
		map.put("buyNum", buyNum);	
		map.put("packageId", packageId);	
		map.put("productId", productId);	
		// The token is given both as the bean's first argument and inside the map.
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/buyStoreOrder",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				ProduceGoldConvenienceOrderResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.PRODUCE_GOLD_CONVENIENCE_ORDER;
	}

}
