/*
 * Asks by GET which payment methods apply to a given business type and decodes the reply as
 * GetPayListResponse. Besides token, random and businessType, it adds a fixed locationSource entry
 * that callers cannot set.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 根据业务类型获取支付方式
 */
public class GetPayListTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String businessType;

	public GetPayListTask(String token, String random,String businessType) {
		super();
		this.token = token;
		this.random = random;
		this.businessType = businessType;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		params.put("businessType", businessType);
		// locationSource is hard-coded to "2" for every request this class builds, so it can only
		// be changed here, not through the constructor.
		params.put("locationSource","2");
		String url = "http://api.example/pay/pay/listPay";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		return mGson.fromJson(response, GetPayListResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_PAY_LIST;
	}
}
