/*
 * Requests one page of the user's replied posts with a GET carrying token, random, pageNum and
 * pageSize, and maps the JSON reply onto ReplyPostResponse. The paging values are strings and are
 * sent exactly as given, with no range check here.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ReplyPostResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/** 我回复的帖子列表 */
public class ReplyPostTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String pageNum;
	private String pageSize;

	public ReplyPostTask(String token, String random, String pageNum,
			String pageSize) {
		super();
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		// Keys sort alphabetically in the TreeMap: pageNum, pageSize, random, token.
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		return new RequestBean(token, map,
				"http://shop.example/user/myReplyPost", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	/**
	 * A new Gson is built on every call; malformed JSON makes fromJson throw JsonSyntaxException
	 * instead of returning a response.
	 */
	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();
		return gson.fromJson(responseBody, ReplyPostResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REPLYPOST;
	}

}
