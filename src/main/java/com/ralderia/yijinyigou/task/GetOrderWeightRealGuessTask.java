/*
 * Fetches the order weight for the real-person guessing feature by GET and decodes the reply as
 * GetOrderWeightRealGuessResponse. No per-call identifier is sent, so the two constructor values,
 * token and random, make up the whole request.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderWeightRealGuessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取真人竞猜详情
 */
public class GetOrderWeightRealGuessTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;

	public GetOrderWeightRealGuessTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		// It uses the same goldRightOrder path family as GetPositionTask and the product tasks,
		// differing only in the final segment.
		String url = "http://api.example/goldRightOrder/getOrderWeight";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetOrderWeightRealGuessResponse.class);
	}

	@Override
	protected int identifiter() {
		// Results of this task are reported under RequestCode.SERVICE2WEIFHT.
		return RequestCode.SERVICE2WEIFHT;
	}
}
