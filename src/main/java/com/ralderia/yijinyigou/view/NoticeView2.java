package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The notice flipper of the guess screens; it flips and reports taps like NoticeView.
 */
public class NoticeView2 extends NoticeView {

    public NoticeView2(Context context) {
        super(context);
    }

    public NoticeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
