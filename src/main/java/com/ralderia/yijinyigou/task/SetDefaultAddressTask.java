/*
 * Marks one saved address, chosen by id, as the default by POSTing token, random and id to user
 * setDefaultAddress. The reply is read as a plain HttpResponse under the SET_DEFAULT_ADDRESS code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 设置默认地址
 * */
public class SetDefaultAddressTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	/**
	 * The address id, sent under the key "id"; it is passed on as a string without any check.
	 */
	private String id;

	public SetDefaultAddressTask(String token, String random, String id) {
		super();
		this.token = token;
		this.random = random;
		this.id = id;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("id", id);
		return new RequestBean(token, map,
				"http://shop.example/user/setDefaultAddress", null);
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
		return RequestCode.SET_DEFAULT_ADDRESS;
	}

}
