/*
 * Checks a gesture password by posting token, random and gesturePassword to
 * user/validateUserGesturePassword. The reply is decoded directly as
 * CheckOutGesturePasswordResponse with no code check, then returned through the HttpResponse
 * signature, so callers cast to read its extra fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CheckOutGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CheckOutGesturePasswordTask extends HttpTask<HttpResponse> {
	private String token ;
	private String random ;
			private String gesturePassword ;
	public CheckOutGesturePasswordTask (String token , String random ,  String  gesturePassword) {
		this.token = token ;
		this.random = random ;
		this.gesturePassword = gesturePassword ;
	}


	@Override
	protected RequestBean creatRequest() {
		// The password goes into the same sorted parameter map as the session values; the sorted
		// key order is gesturePassword, random, token.
		TreeMap<String, String> stringParams = new TreeMap<String, String>();
		stringParams.put("token", token);	
		stringParams.put("random", random);		
		stringParams.put("gesturePassword", gesturePassword);
		return new RequestBean(token, stringParams,
				"http://api.shop.example/" + "user/validateUserGesturePassword", null);

	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson();
		return gson.fromJson(result, CheckOutGesturePasswordResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.CHECK_OUT_GESTURE_PASSWORD;
	}


}
