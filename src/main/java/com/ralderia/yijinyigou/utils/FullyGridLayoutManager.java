package com.ralderia.yijinyigou.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that measures to the full height of its items, so a list inside a scroll view shows all
 * of them.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
