package com.ralderia.yijinyigou.view;

import android.widget.PopupWindow;

/**
 * Share popup of the product pages; they only check whether it is showing and dismiss it.
 */
public class SharePop2 extends PopupWindow {
}
