package com.ralderia.yijinyigou.bean;

/**
 * 参加活动
 */

public class JoinActivityBean {

	private   String type;
	private   String joinId;

	/**
	 * Both arguments are strings, and type comes before joinId. Swapping them still compiles.
	 */
	public JoinActivityBean(String type, String joinId) {
		this.type = type;
		this.joinId = joinId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getJoinId() {
		return joinId;
	}

	public void setJoinId(String joinId) {
		this.joinId = joinId;
	}
}
