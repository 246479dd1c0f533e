/*
 * Pairs a selection flag with a position held as a String rather than an int index; the
 * constructor takes the flag first.
 */
package com.ralderia.yijinyigou.bean;

public class SelLoadImgBean {
	private boolean isSel;
	private String position;

	public SelLoadImgBean(boolean isSel, String position) {
		this.isSel = isSel;
		this.position = position;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
