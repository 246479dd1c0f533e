/*
 * Builds a POST request that cancels an easy-gold appointment by id and decodes the JSON reply as
 * a plain HttpResponse; the four overrides give the HttpTask base its request, HTTP method, parser
 * and RequestCode tag.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CancleEasyGoldMakeAnAppointmentTask extends
		HttpTask<HttpResponse> {
	private String token;
	private String random ;
	private String id ;
	
	
	public CancleEasyGoldMakeAnAppointmentTask (String token , String random , String id)
	{
		this.token = token ;
		this.random = random  ;
		this.id = id  ;
	}
	
	

	@Override
	protected RequestBean creatRequest() {
		// A TreeMap keeps the keys in alphabetical order (id, random, token), whatever order they
		// are put in; the token is also passed on its own as the first RequestBean argument.
		TreeMap<String, String> stringParams = new TreeMap<String, String>();
		stringParams.put("token", token);
		stringParams.put("random", random);
		stringParams.put("id", id);
		return new RequestBean(token, stringParams,"http://api.shop.example/", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson();
		return gson.fromJson(result, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.CANCLE_EASY_GOLD_MAKE_AN_APPOINTMENT;
	}

}
