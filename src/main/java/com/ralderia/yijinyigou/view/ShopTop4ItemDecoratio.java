package com.ralderia.yijinyigou.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of a two-column product grid whose position 0 is a full-width header: the header gets none,
 * each product gets the space below it and half of it on the side facing the other column.
 */
public class ShopTop4ItemDecoratio extends RecyclerView.ItemDecoration {

    private final int space;

    public ShopTop4ItemDecoratio(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        outRect.bottom = space;
        if (position % 2 == 1) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
    }
}
