/*
 * Turns shopping-cart entries into an order with a POST carrying token, random and carIds. It
 * decodes the JSON reply as ProduceShoppingCarOrderResponse under the request code
 * PRODUCE_SHOPPING_CAR_ORDER. carIds is forwarded exactly as given, as one string value; the task
 * neither splits nor checks it.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceShoppingCarOrderResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ProduceShoppingCarOrderTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String carIds;
	public ProduceShoppingCarOrderTask(String token, String random, String carIds) {
		this.token = token;
		this.random = random;
		this.carIds = carIds;
	}

	@Override
	protected RequestBean creatRequest() {
		// In TreeMap order the parameters come out as carIds, random, token.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("carIds", carIds);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/buyShoppingCarOrder",null);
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
				ProduceShoppingCarOrderResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.PRODUCE_SHOPPING_CAR_ORDER;
	}

}
