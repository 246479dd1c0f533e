package com.ralderia.yijinyigou.utils;

import android.content.Context;

import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * Page dots for a RollPagerView: the current page's dot in the focus colour, the others in the
 * normal colour.
 */
public class MyColorPointHint extends ColorPointHintView {

    public MyColorPointHint(Context context, int focusColor, int normalColor) {
        super(context, focusColor, normalColor);
    }
}
