/*
 * Sends a GET request carrying the caller's token and random value to a fixed endpoint and decodes
 * the JSON reply as a plain HttpResponse. Results are tagged with the LINGSIMULATEWEGHT request
 * code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class LinSimulateWeightTask extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	public LinSimulateWeightTask(String token,String random){
		this.token=token;
		this.random=random;
	}

	@Override
	protected RequestBean creatRequest() {
		// TreeMap keeps the parameters sorted by key, so they come out as random then token
		// whatever order they are put in.
		TreeMap<String, String> treemap=new TreeMap<>();
		treemap.put("token", token);
		treemap.put("random", random);
		RequestBean requestBean=new RequestBean(token, treemap, "http://api.example/experience/toOpenMyTaskForYiMaster", null);
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson=new Gson();
		HttpResponse response=gson.fromJson(jsonStr, HttpResponse.class);
		return response;
	}

	@Override
	protected int identifiter() {
		
		return RequestCode.LINGSIMULATEWEGHT;
	}

}
