/*
 * Single-method callback with no arguments, invoked through onClick.
 */
package com.ralderia.yijinyigou.listener;

public interface ShowAllOnClickListener {
    /**
     * 点击事件
     */
    void onClick();
}
