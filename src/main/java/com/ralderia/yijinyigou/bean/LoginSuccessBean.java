package com.ralderia.yijinyigou.bean;

/**
 * code has no getter, so no other class can read it directly.
 */
public class LoginSuccessBean {
	private int code;

	public LoginSuccessBean(int code) {
		this.code = code;
	}
}
