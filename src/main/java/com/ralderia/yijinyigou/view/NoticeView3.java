package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The notice flipper of the strategy screen; it flips and reports taps like NoticeView.
 */
public class NoticeView3 extends NoticeView {

    public NoticeView3(Context context) {
        super(context);
    }

    public NoticeView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
