/*
 * Fetches the project category detail list with a GET carrying random and token, then decodes the
 * reply in two stages: first as HttpResponse to read its code, then, on success, as
 * CatetoryListResponse. Callers receive the declared HttpResponse type and must cast to reach the
 * category data.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CatetoryListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CateToryListTask extends HttpTask<HttpResponse> {
	private String random ;
	private String token ;
	
 /**
  * Takes random before token, the reverse of most sibling tasks, so argument order matters at call
  * sites.
  */
 public CateToryListTask(String random , String token )
 {
	 this.random = random ;
	 this.token = token  ;
 }

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("random", random) ;
		stringParams.put("token", token) ;
		RequestBean requestBean = new RequestBean(token , stringParams, "http://api.shop.example/" + "goldBuy/newBuy/getProjectCategoryDetail", null) ;
		return  requestBean; 
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		HttpResponse httpResponse = gson.fromJson(result, HttpResponse.class);
		// Only a code equal to Constant.REQUEST_SUCCESS_CODE1 yields the richer type; any other
		// code, such as an error reply, is parsed again as the base HttpResponse, so the caller
		// still gets the code.
		if (httpResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
			CatetoryListResponse catetoryListResponse = gson.fromJson(result,	CatetoryListResponse.class);
			return catetoryListResponse;
		} else {
			return gson.fromJson(result, HttpResponse.class);
		}
	}

	@Override
	protected int identifiter() {
		return RequestCode.CATETORY;
	}

}
