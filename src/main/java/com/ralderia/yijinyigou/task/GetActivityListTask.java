/*
 * Asks the getActivityList endpoint for the activity list with a GET that carries just the token
 * and random value. parse decodes the reply into GetActivityListResponse, and identifiter tags the
 * task with GETACTIVITYLIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetActivityListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetActivityListTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;

	public GetActivityListTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		RequestBean requestBean = new RequestBean(token, treeMap,
				"http://api.shop.example/user/getActivityList", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		// Gson fills fields by JSON name, leaves fields missing from the reply at their defaults,
		// and returns null for a null or empty reply.
		Gson gson = new Gson();
		GetActivityListResponse lr = gson.fromJson(response,
				GetActivityListResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GETACTIVITYLIST;
	}

}
