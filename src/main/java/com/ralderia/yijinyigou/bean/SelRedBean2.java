/*
 * Pairs a selection flag with one list element from GetRealRedResponse. The position field stores
 * that element object by reference, so changes made to it elsewhere show through getPosition.
 */
package com.ralderia.yijinyigou.bean;

import com.ralderia.yijinyigou.response.GetRealRedResponse;

public class SelRedBean2 {
	private boolean isSel;
	private GetRealRedResponse.DataBean.ListBean position;

	public SelRedBean2(boolean isSel, GetRealRedResponse.DataBean.ListBean position) {
		this.isSel = isSel;
		this.position = position;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public GetRealRedResponse.DataBean.ListBean getPosition() {
		return position;
	}

	public void setPosition(GetRealRedResponse.DataBean.ListBean position) {
		this.position = position;
	}
}
