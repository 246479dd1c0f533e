/*
 * Fetches one page of the user's invited-record list. The constructor keeps the token, random
 * value and paging strings, creatRequest packs them with the invitedRecord endpoint into a
 * RequestBean, and parse maps the JSON reply onto GeneralizeResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GeneralizeResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GeneralizeRecordTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String pageSize;
	private String pageNum;

	public GeneralizeRecordTask(String token, String random, String pageSize,
			String pageNum) {
		super();
		this.token = token;
		this.random = random;
		this.pageSize = pageSize;
		this.pageNum = pageNum;
	}

	@Override
	protected RequestBean creatRequest() {
		// A TreeMap holds keys in natural order, so the parameters always sit as pageNum,
		// pageSize, random, token, whatever order they are put in.
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("pageSize", pageSize);
		treeMap.put("pageNum", pageNum);
		RequestBean requestBean = new RequestBean(token, treeMap,
				"http://api.shop.example/user/invitedRecord", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		GeneralizeResponse lr = gson.fromJson(response,
				GeneralizeResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GENERALIZERECORD;
	}

}
