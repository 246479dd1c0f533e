/*
 * Fetches guess info for a phone number and type through a GET that sends token, random, phone and
 * type, and decodes the reply into ExperMyActivityResponsee. TodayMyActivityTask2 uses the same
 * URL, decoder and identifier and adds a point parameter.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperMyActivityResponsee;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class TodayMyActivityTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String phone;
	private String type;

	public TodayMyActivityTask(String token, String random, String phone, String type) {
		this.token = token;
		this.random = random;
		this.phone = phone;
		this.type = type;
	}

	@Override
	protected RequestBean creatRequest() {
		// With these four keys the sorted order is phone, random, token, type.
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("phone", phone) ;
		parms.put("type", type) ;

		return new RequestBean(token, parms, "http://api.store.example//experience/getUserGuessInfo", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// The decoded subclass is returned under the HttpResponse type, so a cast is needed to
		// reach its extra fields.
		return gson.fromJson(response, ExperMyActivityResponsee.class);
	}

	@Override
	protected int identifiter() {
		// TodayMyActivityTask2 returns this same code.
		return RequestCode.EXPERMYACTIVITY;
	}
}
