package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls its content sideways (marquee) between startScroll and stopScroll.
 */
public class MarqueeText extends TextView {

    private boolean scrolling;

    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        scrolling = true;
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopScroll() {
        scrolling = false;
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }

    /** Marquee runs only while focused, so the view claims focus while it scrolls. */
    @Override
    public boolean isFocused() {
        return scrolling;
    }
}
