package com.ralderia.yijinyigou.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given pixels between the rows of the vertical activity-time list.
 */
public class SpacesItemDecorationDialogTime extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecorationDialogTime(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
