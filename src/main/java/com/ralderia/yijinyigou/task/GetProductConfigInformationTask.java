/*
 * Fetches product configuration by POST from goldRightOrder/getJqOrderConf, sending only token and
 * random, and decodes the reply as GetProductConfigInformationResponse. GetProductNumberTask uses
 * the sibling getJqOrderCount path with the same parameters and method.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取产品配置信息
 */
public class GetProductConfigInformationTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	public GetProductConfigInformationTask(String token, String random) {
		super();
		this.token = token;
		this.random = random;
	}
	@Override
	protected RequestBean creatRequest() {

		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("token", token);
		params.put("random", random);
		
		String url = "http://api.example/goldRightOrder/getJqOrderConf";
		return new RequestBean(token, params, url, null);
	}

	@Override
	protected int HttType() {
		// This task uses POST, while several goldRightOrder tasks in this package, such as
		// GetPositionTask, use GET.
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson mGson = new Gson();
		// Gson fills only the JSON fields that match fields of the response class and ignores any
		// others.
		return mGson.fromJson(response, GetProductConfigInformationResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_PRODUCT_CONFIG_INFORMATION;
	}

}
