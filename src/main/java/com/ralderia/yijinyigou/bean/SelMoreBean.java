/*
 * Holds the same two values as SelLoadImgBean, but its constructor takes position first and the
 * flag second, so the argument order differs between the two.
 */
package com.ralderia.yijinyigou.bean;

public class SelMoreBean {
	private String position;
	private boolean isSel;

	public SelMoreBean(String position, boolean isSel) {
		this.position = position;
		this.isSel = isSel;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}
}
