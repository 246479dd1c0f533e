/*
 * Checks a gesture password before a withdrawal by POSTing token, random and password to
 * validateGestureForWithdrawal, and decodes the reply into ValidateGestureForWithDrawalResponse.
 * It has the same shape as ValidateForWithDrawalTask and differs only in URL, response type and
 * request code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ValidateGestureForWithDrawalResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ValidateGestureForWithDrawalTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;
	private String password;

	/**
	 * The gesture value arrives as a String under the name password and is sent under the key
	 * "password".
	 */
	public ValidateGestureForWithDrawalTask(String token, String random, String password) {
		this.token = token;
		this.random = random;
		this.password = password;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;
		parms.put("password",password);
		// The parameters sort as password, random, token, as in ValidateForWithDrawalTask.
		return new RequestBean(token, parms, "http://api.store.example/user/validateGestureForWithdrawal", null);
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		return gson.fromJson(response, ValidateGestureForWithDrawalResponse.class);
	}

	@Override
	protected int identifiter() {
			// This separate code lets a handler tell the gesture check apart from the password
			// check.
			return RequestCode.VALIDATE_GESTURE_WITHDRAW;
	}
}
