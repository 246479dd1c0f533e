package com.ralderia.yijinyigou.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given pixels between the items of a horizontal list.
 */
public class SpacesItemDecorationRadio extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecorationRadio(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
