/*
 * Finishes registration or password reset by POST, chosen by the flag string, and decodes the
 * reply in two steps. Both cases send token, random, phone and password. The "注册" case also adds
 * referrerPhone, filled from inviteCode, and smsCode, and targets registerByWxApp; the "忘记密码" case
 * targets setPasswordForBack. On the success code the reply is re-decoded as LoginResponse, the
 * same type the login tasks return.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class MineThreeForgetPasswoordAndRegisterUserTask extends
		HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String phone;
	private String password;
	private String flag;
	private String inviteCode;
	private String smsCode;

	public MineThreeForgetPasswoordAndRegisterUserTask(String token,
			String random, String phone, String password, String flag,
			String inviteCode, String smsCode) {
		this.token = token;
		this.random = random;
		this.phone = phone;
		this.password = password;
		this.flag = flag;
		this.inviteCode = inviteCode;
		this.smsCode = smsCode;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("phone", phone);
		treeMap.put("password", password);
		// This is returned as null if flag is neither value. The extra keys are added only in the
		// registration branch, so reset requests never carry inviteCode or smsCode, and
		// registration keys sort as password, phone, random, referrerPhone, smsCode, token.
		RequestBean requestBean = null;
		if (flag.equals("注册")) {
			treeMap.put("referrerPhone", inviteCode);
			treeMap.put("smsCode", smsCode);
			requestBean = new RequestBean(token, treeMap,
					"http://api.example/login/registerByWxApp", null);
		} else if (flag.equals("忘记密码")) {
			requestBean = new RequestBean(token, treeMap,
					"http://api.example/login/setPasswordForBack", null);
		}
		return requestBean;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson = new Gson();
		HttpResponse response = gson.fromJson(jsonStr,
				HttpResponse.class);
		if(response.getCode() == Constant.REQUEST_SUCCESS_CODE1){
			response=gson.fromJson(jsonStr, LoginResponse.class);
		}else{
			response=gson.fromJson(jsonStr, HttpResponse.class);
		}
		return response;
	}

	@Override
	protected int identifiter() {
		return RequestCode.REGISTER_USER;
	}

}
