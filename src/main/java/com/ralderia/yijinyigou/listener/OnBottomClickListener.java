/*
 * Single-method callback that receives an item position through clickBottomOnItem.
 */
package com.ralderia.yijinyigou.listener;

public interface OnBottomClickListener {
    void clickBottomOnItem(int position);
}
