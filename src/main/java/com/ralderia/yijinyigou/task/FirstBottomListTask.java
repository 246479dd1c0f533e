/*
 * GETs goldBuy homePageInfo for a typeId and parses the reply into FirstBootomList; the request
 * code it reports depends on typeId.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class FirstBottomListTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String typeId;

	public FirstBottomListTask(String token, String random, String typeId) {
		super();
		this.token = token;
		this.random = random;
		this.typeId = typeId;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("token", token);
		map.put("random", random);
		// typeId goes to the server unchanged and is also read by identifiter.
		map.put("typeId", typeId);
		return new RequestBean(token, map,
				"http://api.store.example/goldBuy/homePageInfo", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String str) {
		Gson gson = new Gson();
		return gson.fromJson(str, FirstBootomList.class);
	}

	@Override
	protected int identifiter() {
		// A typeId of "4" yields PRODUCE_EASY_GOLD_SURE, and any other value, e.g. "1", yields
		// FIRSTBOOTOMLIST; a null typeId throws NullPointerException here.
		return (typeId.equals("4")?RequestCode.PRODUCE_EASY_GOLD_SURE:RequestCode.FIRSTBOOTOMLIST);
	}

}
