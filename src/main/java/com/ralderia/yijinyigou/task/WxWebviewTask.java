/*
 * POSTs token and random to a URL given by the caller. On a success code it decodes the reply as
 * WxWebviewResponse; on any other code it decodes it as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.WxWebviewResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class WxWebviewTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String url ;

	/**
	 * The url is used as the request address itself, not as a parameter, so it must be a complete
	 * address.
	 */
	public WxWebviewTask(String token, String random, String url) {
		this.token = token;
		this.random = random;
		this.url = url;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;

		// Only token and random go into the map; the url becomes the request target.
		return new RequestBean(token, parms, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// The text is decoded first as HttpResponse to read its code. For example, a code equal to
		// REQUEST_SUCCESS_CODE1 gives a WxWebviewResponse, and any other code gives a plain
		// HttpResponse, so instanceof tells the two outcomes apart.
		return gson.fromJson(response, HttpResponse.class).getCode() == Constant.REQUEST_SUCCESS_CODE1 ? gson.fromJson(response, WxWebviewResponse.class) : gson.fromJson(response, HttpResponse.class);
	}

	@Override
	protected int identifiter() {
			return RequestCode.GET_WX_PAY_URL;
	}
}
