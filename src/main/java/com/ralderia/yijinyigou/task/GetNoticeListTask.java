/*
 * Builds a paged POST request for a news or notice list and maps the JSON reply onto
 * GetStrategy2NoticeListResponse. The paging values arrive as strings and are sent unchanged, so
 * the caller is responsible for their format.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取资讯列表
 */

public class GetNoticeListTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String pageNum;
	private String pageSize;
	private String useTo;

	public GetNoticeListTask(String token, String random, String pageNum, String pageSize, String useTo) {
		super();
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.useTo = useTo;
	}

	@Override
	protected RequestBean creatRequest() {
		// Five keys are put here, and the sorted map gives them out as pageNum, pageSize, random,
		// token, useTo.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		params.put("useTo", useTo);
		String url = "http://api.example/goldBuy/listNews";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		// The reply is decoded as GetStrategy2NoticeListResponse but returned as HttpResponse, so
		// callers must cast it to reach the list fields.
		return mGson.fromJson(response, GetStrategy2NoticeListResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_NOTICE_LIST;
	}
}
