/*
 * A RecyclerView with no behaviour of its own; it adds only the three standard constructors, each
 * passing straight to the superclass.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for horizontal rows inside vertical scrolling screens.
 */
public class HorizontalRecycleview extends RecyclerView {

    public HorizontalRecycleview(Context context) {
        super(context);
    }

    public HorizontalRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycleview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
