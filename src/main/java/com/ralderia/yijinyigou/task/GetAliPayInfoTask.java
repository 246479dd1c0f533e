/*
 * Fetches Alipay payment info from an endpoint URL the caller supplies, sending the token and
 * random value as a GET. parse reads the reply twice: first as a plain HttpResponse to check the
 * code, then, on success, as GetAliPayInfoResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetAliPayInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetAliPayInfoTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String url;

	public GetAliPayInfoTask(String token, String random, String url) {
		super();
		this.token = token;
		this.random = random;
		this.url = url;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		// The url field is used as given, so the same task can target whichever endpoint the
		// caller passes in.
		RequestBean requestBean = new RequestBean(token, treeMap, url, null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		HttpResponse http = gson.fromJson(response, HttpResponse.class);
		// 1001 marks success; only then does the body carry the pay info
		if (http.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
			GetAliPayInfoResponse lr = gson.fromJson(response, GetAliPayInfoResponse.class);
			return lr;
		} else {
			// Any other code parses the body a second time as a plain HttpResponse, so the caller
			// receives no pay-info fields.
			return gson.fromJson(response, HttpResponse.class);
		}

	}

	@Override
	protected int identifiter() {
		return RequestCode.ALIPAY_CODE;
	}

}
