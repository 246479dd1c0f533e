/*
 * GETs goldRightOrder getOrderWeight for one productTypeId and parses the JSON into
 * DialogCaiWeightResponse, reporting it under the SERVICE2WEIFHT request code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.DialogCaiWeightResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class DialogCaiTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String productTypeId;

	public DialogCaiTask(String token, String random, String productTypeId) {
		super();
		this.token = token;
		this.random = random;
		this.productTypeId = productTypeId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		// productTypeId is copied as given from the constructor; a null value is stored as a null
		// map value, which TreeMap allows for values but not for keys.
		map.put("productTypeId", productTypeId);
		return new RequestBean(token, map,
				"http://api.store.example/goldRightOrder/getOrderWeight", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson g = new Gson();
		// The concrete DialogCaiWeightResponse is returned through the HttpResponse return type.
		return g.fromJson(str, DialogCaiWeightResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.SERVICE2WEIFHT;
	}

}
