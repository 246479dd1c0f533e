/*
 * Single-method callback that receives an item position through clickOnItem.
 */
package com.ralderia.yijinyigou.listener;

/**
 * 点击接口
 */
public interface OnClickListener {
    void clickOnItem(int position);
}
