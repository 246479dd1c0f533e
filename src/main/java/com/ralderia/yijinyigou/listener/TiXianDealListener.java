/*
 * Single-method callback with no arguments or result, invoked through dealNoTimes.
 */
package com.ralderia.yijinyigou.listener;

public interface TiXianDealListener {
    void dealNoTimes();
}
