/*
 * Pairs a selection flag with one data element from GetActivityRedGoldResponse. The field called
 * position holds that whole element, not a number or a string, and setSel changes only the flag.
 */
package com.ralderia.yijinyigou.bean;

import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;

public class SelRedBean {
	private boolean isSel;
	private GetActivityRedGoldResponse.DataBean position;

	public SelRedBean(boolean isSel, GetActivityRedGoldResponse.DataBean position) {
		this.isSel = isSel;
		this.position = position;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public GetActivityRedGoldResponse.DataBean getPosition() {
		return position;
	}

	public void setPosition(GetActivityRedGoldResponse.DataBean position) {
		this.position = position;
	}
}
