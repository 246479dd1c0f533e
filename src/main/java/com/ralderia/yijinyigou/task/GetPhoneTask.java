/*
 * Fetches a phone record by GET under the experience path, sending only token and random, and
 * decodes the reply as GetPhoneResponse. GetPhoneTask2 builds an identical request and differs
 * only in the request code it returns.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetPhoneTask extends HttpTask<HttpResponse>{

	private String token;
	private String random;
	public GetPhoneTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}
	
	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		String url = "http://api.example//experience/getPhone";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetPhoneResponse.class);
	}

	@Override
	protected int identifiter() {
		// GETPHONE keeps this task's result apart from GetPhoneTask2, which reports GETPHONE2 for
		// the same call.
		return RequestCode.GETPHONE;
	}

}
