// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout). The app only lays
// it out around its content and never asks it to refresh, so it is a plain frame.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
