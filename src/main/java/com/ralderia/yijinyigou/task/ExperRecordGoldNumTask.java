/*
 * GETs experience getUserHoldGoldSum with only token and random and parses the reply into
 * ExperRecordGoldNumRepomse under the EXPERRECORDGOLDNUM code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ExperRecordGoldNumRepomse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ExperRecordGoldNumTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;

	public ExperRecordGoldNumTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		// With no other parameters, the TreeMap holds two entries, ordered random, then token.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		return new RequestBean(token, map,
				"http://api.store.example//experience/getUserHoldGoldSum", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		// The ExperRecordGoldNumRepomse instance is returned through the HttpResponse return type,
		// so callers must cast it to reach its own fields.
		return gson.fromJson(str, ExperRecordGoldNumRepomse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.EXPERRECORDGOLDNUM;
	}

}
