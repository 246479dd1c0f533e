/*
 * Single-method callback handing the listener the position passed to onItemClick.
 */
package com.ralderia.yijinyigou.listener;

public interface OnItemClickListener {
    /**
     * 点击事件
     * @param position
     */
    void onItemClick(int position);
}
