/*
 * Builds a POST request for one news item's details and turns the JSON reply into a
 * GetNewsDetailsResponse. The constructor only stores its three values, and creatRequest reads
 * them later. parse decodes the reply with Gson, and identifiter tags the result with
 * Get_NEWS_DETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetNewsDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取资讯详情
 */
public class GetNewsDetailsTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String newsId;

	public GetNewsDetailsTask(String token, String random, String newsId) {
		super();
		this.token = token;
		this.random = random;
		this.newsId = newsId;
	}

	@Override
	protected RequestBean creatRequest() {
		// TreeMap keeps its keys sorted, so these params iterate as newsId, random, token whatever
		// order they are put in.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		params.put("newsId", newsId);
		String url = "http://api.example/goldBuy/getNewsInfo";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetNewsDetailsResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.Get_NEWS_DETAILS;
	}
}
