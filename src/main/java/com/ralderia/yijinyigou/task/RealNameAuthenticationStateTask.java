/*
 * Posts a real-name application to the realNameAuthApply path and decodes the reply as
 * GetRealNameAuthenticationStateResponse under REAL_NAME_AUTHENTICATION_STATE. The application
 * carries idCardBack, idCardPositive, userIdCard and userRealName. Each of the four values is sent
 * as a plain string exactly as passed in; the task performs no encoding or checking.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetRealNameAuthenticationStateResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class RealNameAuthenticationStateTask extends
		HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String idCardBack;
	private String idCardPositive;
	private String userIdCard;
	private String userRealName;
	
	public RealNameAuthenticationStateTask(String token, String random, String idCardBack,
			String idCardPositive, String userIdCard, String userRealName) {
		this.token = token;
		this.random = random;
		this.idCardBack = idCardBack;
		this.idCardPositive = idCardPositive;
		this.userIdCard = userIdCard;
		this.userRealName = userRealName;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted iteration yields idCardBack, idCardPositive, random, token, userIdCard,
		// userRealName.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("idCardBack", idCardBack);
		map.put("idCardPositive", idCardPositive);	
		map.put("userIdCard", userIdCard);	
		map.put("userRealName", userRealName);		
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/user/realNameAuthApply",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				GetRealNameAuthenticationStateResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.REAL_NAME_AUTHENTICATION_STATE;
	}

}
